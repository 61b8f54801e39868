/*
 * Holds id, email and token for the token check, written by Gson under the keys in
 * @SerializedName. It is write-only: setters fill it and only serialization reads it.
 */
package com.belvitia.prontipagos.model.ws;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Checks a password-reset token before the new password is chosen. */
public class ValidateTokeRequestTO implements Serializable {
    /**
     * id is a boxed Long, null until set.
     */
    @SerializedName("id")
    private Long id;
    @SerializedName("email")
    private String email;
    @SerializedName("token")
    private String token;

    public void setId(Long id) {
        this.id = id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
