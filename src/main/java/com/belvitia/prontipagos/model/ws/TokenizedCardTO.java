/*
 * Serializable description of a tokenized card: its id and customer id, the first six and last
 * four card digits, expiration month and year, and nested payment method, card holder and issuer
 * objects. Every field has a getter and setter and nothing is validated, so null, partial or
 * inconsistent values pass through unchanged. toString prints each value, nesting the three
 * objects' own toString output.
 */
package com.belvitia.prontipagos.model.ws;

import java.io.Serializable;

/**
 * DTO para tarjeta tokenizada
 */
public class TokenizedCardTO implements Serializable {

    private String id;
    private String customerId;
    /**
     * Digits are held as strings, so leading zeros survive, e.g. "0123" stays four characters.
     */
    private String firstSixDigits;
    private String lastFourDigits;
    /**
     * Boxed Integers, null when unset; no range such as 1 to 12 is enforced.
     */
    private Integer expirationMonth;
    private Integer expirationYear;
    /**
     * Nested objects are held by reference, with whatever content the setter was given.
     */
    private PaymentMethodTO paymentMethodTO;
    private CardHolderTO cardHolderTO;
    private IssuerTO issuerTO;

    public CardHolderTO getCardHolderTO() {
        return cardHolderTO;
    }

    public String getCustomerId() {
        return customerId;
    }

    public Integer getExpirationMonth() {
        return expirationMonth;
    }

    public Integer getExpirationYear() {
        return expirationYear;
    }

    public String getFirstSixDigits() {
        return firstSixDigits;
    }

    public String getId() {
        return id;
    }

    public IssuerTO getIssuerTO() {
        return issuerTO;
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public PaymentMethodTO getPaymentMethodTO() {
        return paymentMethodTO;
    }

    public void setCardHolderTO(CardHolderTO cardHolderTO) {
        this.cardHolderTO = cardHolderTO;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setExpirationMonth(Integer expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public void setExpirationYear(Integer expirationYear) {
        this.expirationYear = expirationYear;
    }

    public void setFirstSixDigits(String firstSixDigits) {
        this.firstSixDigits = firstSixDigits;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIssuerTO(IssuerTO issuerTO) {
        this.issuerTO = issuerTO;
    }

    public void setLastFourDigits(String lastFourDigits) {
        this.lastFourDigits = lastFourDigits;
    }

    public void setPaymentMethodTO(PaymentMethodTO paymentMethodTO) {
        this.paymentMethodTO = paymentMethodTO;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TokenizedCardTO{");
        sb.append("id='").append(id).append('\'');
        sb.append(", customerId='").append(customerId).append('\'');
        sb.append(", firstSixDigits='").append(firstSixDigits).append('\'');
        sb.append(", lastFourDigits='").append(lastFourDigits).append('\'');
        // Numbers and nested objects are appended unquoted; absent ones print as null.
        sb.append(", expirationMonth=").append(expirationMonth);
        sb.append(", expirationYear=").append(expirationYear);
        sb.append(", paymentMethodTO=").append(paymentMethodTO);
        sb.append(", cardHolderTO=").append(cardHolderTO);
        sb.append(", issuerTO=").append(issuerTO);
        sb.append('}');
        return sb.toString();
    }
}
