/*
 * Groups a code, a token and a JWT for redeeming a credential code, with plain accessors and a
 * one-line toString.
 */
package com.belvitia.prontipagos.model.ws.request;

public class RedeemCredentialCodeTORequestTO {
    private String code;
    private String token;
    private String jwt;

    public String getCode() {
        return code;
    }

    public String getJwt() {
        return jwt;
    }

    public String getToken() {
        return token;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "RedeemCredentialCodeTORequestTO [code=" + code + ", token=" + token + ", jwt=" + jwt + "]";
    }
}
