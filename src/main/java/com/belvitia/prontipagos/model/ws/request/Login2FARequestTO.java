/*
 * Carries a two-factor login attempt: the JWT, the code entered, OS id, app name, version, device
 * id, and a flag for whether to save the device. Values are set and read through accessors with no
 * validation. toString puts every field into one labelled line.
 */
package com.belvitia.prontipagos.model.ws.request;

public class Login2FARequestTO {
    private String jwt;
    private String code;
    private Integer osId;
    private String appName;
    private String version;
    private String deviceId;
    /**
     * A primitive boolean, so it is false unless set to true, and a request that never sets it
     * does not ask to save the device.
     */
    private boolean saveDevice2FA;

    public String getAppName() {
        return appName;
    }

    public String getCode() {
        return code;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getJwt() {
        return jwt;
    }

    public Integer getOsId() {
        return osId;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Boolean getters use the JavaBeans "is" prefix, so bean-based tools find this property as
     * saveDevice2FA.
     */
    public boolean isSaveDevice2FA() {
        return saveDevice2FA;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public void setOsId(Integer osId) {
        this.osId = osId;
    }

    public void setSaveDevice2FA(boolean saveDevice2FA) {
        this.saveDevice2FA = saveDevice2FA;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Each field is appended in declaration order, and a null string field prints as the text
        // null.
        final StringBuffer sb = new StringBuffer("Login2FARequestTO{");
        sb.append("jwt='").append(jwt).append('\'');
        sb.append(", code='").append(code).append('\'');
        sb.append(", osId=").append(osId);
        sb.append(", appName='").append(appName).append('\'');
        sb.append(", version='").append(version).append('\'');
        sb.append(", deviceId='").append(deviceId).append('\'');
        sb.append(", saveDevice2FA='").append(saveDevice2FA).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
