/*
 * Serializable pair of a phone number and a carrier identifier, both as Long. Both stay null until
 * set, and neither is validated here.
 */
package com.belvitia.prontipagos.model.ws;

import java.io.Serializable;

public class UserPhoneTO implements Serializable {

    private Long msisdn;
    private Long carrier;

    public Long getCarrier() {
        return carrier;
    }

    public Long getMsisdn() {
        return msisdn;
    }

    public void setCarrier(Long carrier) {
        this.carrier = carrier;
    }

    public void setMsisdn(Long msisdn) {
        this.msisdn = msisdn;
    }

    @Override
    public String toString() {
        // Unquoted numbers; a field left unset prints as null.
        return "UserPhoneTO{" +
                "msisdn=" + msisdn +
                ", carrier=" + carrier +
                '}';
    }
}
