/*
 * Serializable carrier for the activation step of sign-up: a token, the code entered and a device
 * id, all plain strings with no checks.
 */
package com.belvitia.prontipagos.model.ws;

import java.io.Serializable;

/**
 * transferencia del código de activación para registro
 */
public class SignUpConfirmRequestTO implements Serializable {

    private String token;
    private String code;
    private String deviceId;

    public String getCode() {
        return code;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getToken() {
        return token;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Prints all three fields quoted in declaration order, e.g.
        // SignUpConfirmRequestTO{token='t', code='123456', deviceId='d'}; unset fields show as
        // 'null'.
        final StringBuffer sb = new StringBuffer("SignUpConfirmRequestTO{");
        sb.append("token='").append(token).append('\'');
        sb.append(", code='").append(code).append('\'');
        sb.append(", deviceId='").append(deviceId).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
