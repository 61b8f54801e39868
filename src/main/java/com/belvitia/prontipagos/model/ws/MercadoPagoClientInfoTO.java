/*
 * Bundles a public key string with a card-payment client object and a card payment limit object,
 * read and written through plain accessors, with toString printing all three on one line.
 */
package com.belvitia.prontipagos.model.ws;

import com.belvitia.prontipagos.cardPayment.domain.LimitCardPaymentTO;
import com.belvitia.prontipagos.cardPayment.domain.MercadoPagoClientTO;

import java.io.Serializable;

public class MercadoPagoClientInfoTO implements Serializable {
    /**
     * Stored exactly as passed to setPublicKey, and toString prints it in full along with the
     * other two fields.
     */
    private String publicKey;
    private MercadoPagoClientTO mercadoPagoClientTO;
    private LimitCardPaymentTO limitCardPaymentTO;

    public MercadoPagoClientInfoTO() {
    }

    public LimitCardPaymentTO getLimitCardPaymentTO() {
        return limitCardPaymentTO;
    }

    public MercadoPagoClientTO getMercadoPagoClientTO() {
        return mercadoPagoClientTO;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setLimitCardPaymentTO(LimitCardPaymentTO limitCardPaymentTO) {
        this.limitCardPaymentTO = limitCardPaymentTO;
    }

    public void setMercadoPagoClientTO(MercadoPagoClientTO mercadoPagoClientTO) {
        this.mercadoPagoClientTO = mercadoPagoClientTO;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    @Override
    public String toString() {
        // Nested objects are rendered with their own toString, so the content of this line depends
        // on those classes and shows null for any unset field.
        final StringBuilder sb = new StringBuilder("MercadoPagoClientInfoTO{");
        sb.append("publicKey='").append(publicKey).append('\'');
        sb.append(", mercadoPagoClientTO=").append(mercadoPagoClientTO);
        sb.append(", limitCardPaymentTO=").append(limitCardPaymentTO);
        sb.append('}');
        return sb.toString();
    }
}
