/*
 * Carries the data for a password reset request: a token, the OS id, the app name and version, and
 * the username. Accessors store and return the values unchanged. toString builds a labelled
 * summary with a StringBuffer.
 */
package com.belvitia.prontipagos.model.ws.request;

public class GenerateResetPasswordRequestTO {
    private String token;
    /**
     * A boxed Integer, so an absent OS id is null rather than 0.
     */
    private Integer osId;
    private String appName;
    private String version;
    private String username;

    public String getAppName() {
        return appName;
    }

    public Integer getOsId() {
        return osId;
    }

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public String getVersion() {
        return version;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setOsId(Integer osId) {
        this.osId = osId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // StringBuffer.append writes a null String as the text null, so unset fields still produce
        // a complete summary, for example token='null'.
        final StringBuffer sb = new StringBuffer("GenerateResetPasswordRequestTO{");
        sb.append("token='").append(token).append('\'');
        sb.append(", osId=").append(osId);
        sb.append(", appName='").append(appName).append('\'');
        sb.append(", version='").append(version).append('\'');
        sb.append(", username='").append(username).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
