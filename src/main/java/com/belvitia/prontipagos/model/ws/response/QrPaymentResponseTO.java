package com.belvitia.prontipagos.model.ws.response;

import java.io.Serializable;

/**
 * QR payment data. ttl is a boxed Integer and is null when absent; its unit is not fixed here.
 */
public class QrPaymentResponseTO implements Serializable {

    private Long id;
    private String paymentReference;
    private String qrUrl;
    private Integer ttl;

    /**
     * @return the id
     */
    public Long getId() {
        return id;
    }

    /**
     * @return the paymentReference
     */
    public String getPaymentReference() {
        return paymentReference;
    }

    /**
     * @return the qrUrl
     */
    public String getQrUrl() {
        return qrUrl;
    }

    /**
     * @return the ttl
     */
    public Integer getTtl() {
        return ttl;
    }

    /**
     * @param id the id to set
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * @param paymentReference the paymentReference to set
     */
    public void setPaymentReference(String paymentReference) {
        this.paymentReference = paymentReference;
    }

    /**
     * @param qrUrl the qrUrl to set
     */
    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    /**
     * @param ttl the ttl to set
     */
    public void setTtl(Integer ttl) {
        this.ttl = ttl;
    }

    @Override
    public String toString() {
        // The label reads PaymentQRResponseTO, not this class name. Search output for that text.
        return "PaymentQRResponseTO [id=" + id + ", paymentReference=" + paymentReference + ", qrUrl=" + qrUrl + ", ttl=" + ttl + "]";
    }

}
