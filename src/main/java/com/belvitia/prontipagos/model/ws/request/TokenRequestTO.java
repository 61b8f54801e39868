package com.belvitia.prontipagos.model.ws.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Body holding one token (the two-step activation of the legacy profile screen). */
public class TokenRequestTO implements Serializable {
    @SerializedName("token")
    private String token;

    public void setToken(String token) {
        this.token = token;
    }
}
