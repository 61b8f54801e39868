/*
 * Carries where verification codes go: an email address, a phone number held as a Long, and a
 * carrier id. It extends DTO and adds accessors and a toString.
 */
package com.belvitia.prontipagos.model.ws.request;

import com.belvitia.prontipagos.model.ws.DTO;

public class RequestSendCodeSmsEmailTO extends DTO {
    private String email;
    /**
     * Stored as a Long, so the number is numeric only and null when absent.
     */
    private Long msisdn;
    private Long carrierId;

    public Long getCarrierId() {
        return carrierId;
    }

    public String getEmail() {
        return email;
    }

    public Long getMsisdn() {
        return msisdn;
    }

    public void setCarrierId(Long carrierId) {
        this.carrierId = carrierId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMsisdn(Long msisdn) {
        this.msisdn = msisdn;
    }

    @Override
    public String toString() {
        // Concatenates all three fields, with null shown for any unset one.
        return "RequestSendCodeSmsEmailTO{" +
                "email='" + email + '\'' +
                ", msisdn=" + msisdn +
                ", carrierId=" + carrierId +
                '}';
    }
}
