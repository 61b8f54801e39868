/*
 * Holds five sign-in values, each filled through its own setter and written by Gson under the key
 * in @SerializedName. With no getters, the fields are read only by serialization, and any field
 * not set stays null.
 */
package com.belvitia.prontipagos.model.ws.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Legacy sign-in body: the password is checked again to open a protected screen or to read the session. */
public class LoginRequestTO implements Serializable {
    @SerializedName("appName")
    private String appName;
    /**
     * osId is a boxed Integer, so it has no default of zero and remains null until setOsId runs.
     */
    @SerializedName("osId")
    private Integer osId;
    @SerializedName("version")
    private String version;
    @SerializedName("password")
    private String password;
    @SerializedName("deviceId")
    private String deviceId;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setOsId(Integer osId) {
        this.osId = osId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
