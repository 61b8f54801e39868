/*
 * Sale request with an amount, reference, msisdn, sku and fixed channel; amount starts at 0.00,
 * reference at the empty string, and msisdn and sku at null.
 */
package com.belvitia.prontipagos.model.ws;

public class SellRequest {

    private static final int CHANNEL_ANDROID = 8;

    private Double amount = 0.00d;

    private String reference = "";
    private String msisdn = null;
    private String sku = null;
    /**
     * No getter or setter touches channel, so within this class it stays CHANNEL_ANDROID (8) and
     * only toString reads it.
     */
    private Integer channel = CHANNEL_ANDROID;

    public Double getAmount() {
        return amount;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getReference() {
        return reference;
    }

    public String getSku() {
        return sku;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SellRequest{");
        sb.append("amount=").append(amount);
        sb.append(", reference='").append(reference).append('\'');
        sb.append(", msisdn='").append(msisdn).append('\'');
        sb.append(", sku='").append(sku).append('\'');
        // channel is printed unquoted as a number, e.g. channel=8.
        sb.append(", channel=").append(channel);
        sb.append('}');
        return sb.toString();
    }
}
