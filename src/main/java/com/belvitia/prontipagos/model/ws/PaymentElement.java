/*
 * Holds one payment line with amount, bank, reference, timestamp, description and real amount,
 * exposing getters only.
 */
package com.belvitia.prontipagos.model.ws;

import com.belvitia.prontipagos.util.AppConstants;

import java.util.Date;

public class PaymentElement {
    private Long id;
    private Double amount;
    private String bank;
    private String reference;
    private Long date;
    private String transactionDescription;
    private Double realAmount;

    /**
     * Starts id at the UNSET_LONG constant and amount at 0.0; the other fields stay null.
     */
    public PaymentElement() {
        id = AppConstants.UNSET_LONG.longValue();
        amount = 0.0;
    }

    public Double getAmount() {
        return amount;
    }

    public String getBank() {
        return bank;
    }

    /**
     * date holds milliseconds since the epoch; a null value yields the epoch itself rather than
     * null, and each call builds a new Date.
     */
    public Date getDate() {
        return date == null ? new Date(0) : new Date(date);
    }

    public Long getId() {
        return id;
    }

    public Double getRealAmount() {
        return realAmount;
    }

    public String getReference() {
        return reference;
    }

    public String getTransactionDescription() {
        return transactionDescription;
    }
}
