/*
 * Describes a tokenized card received from or sent to the service: its id plus the first six and
 * last four card digits. The two digit fields are bound to snake_case JSON keys.
 */
package com.belvitia.prontipagos.model.mercadopago;

import com.google.gson.annotations.SerializedName;

public class TokenizedCardTO {
    @SerializedName("first_six_digits")
    private String firstSixDigits;

    private String id;

    @SerializedName("last_four_digits")
    private String lastFourDigits;

    public String getFirstSixDigits() {
        return firstSixDigits;
    }

    public String getId() {
        return id;
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public void setFirstSixDigits(String firstSixDigits) {
        this.firstSixDigits = firstSixDigits;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastFourDigits(String lastFourDigits) {
        this.lastFourDigits = lastFourDigits;
    }

    @Override
    public String toString() {
        return "TokenizedCardTO [" +
                "id=" + id +
                ", firstSixDigits=" + firstSixDigits +
                ", lastFourDigits=" + lastFourDigits +
                "]";
    }
}
