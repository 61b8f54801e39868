/*
 * Holds the id, email, token and new password (credential) that Gson writes under the keys in
 * @SerializedName. Values are set only through setters, and with no getters they are read only
 * when the object is serialized.
 */
package com.belvitia.prontipagos.model.ws;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Sets the new password (credential) with a checked password-reset token. */
public class ResetCredentialRequestTO implements Serializable {
    /**
     * id is a boxed Long, so it stays null until setId is called.
     */
    @SerializedName("id")
    private Long id;
    @SerializedName("email")
    private String email;
    @SerializedName("token")
    private String token;
    @SerializedName("credential")
    private String credential;

    public void setId(Long id) {
        this.id = id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }
}
