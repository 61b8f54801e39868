package com.belvitia.prontipagos.model.ws;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Body that asks the backend to send the sign-up confirmation token again. */
public class SendToken implements Serializable {
    @SerializedName("token")
    private String token;

    public void setToken(String token) {
        this.token = token;
    }
}
