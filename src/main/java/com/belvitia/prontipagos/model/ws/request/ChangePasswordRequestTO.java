/*
 * Carries the inputs for a password change: the old and new password, plus the app name and an OS
 * id. Setters fill it and getters read it back, with no checks or conversion between them.
 */
package com.belvitia.prontipagos.model.ws.request;

public class ChangePasswordRequestTO {
    private String oldPassword;
    private String newPassword;
    private String appName;
    /**
     * The boxed Integer lets an OS id that was never set stay null instead of becoming 0.
     */
    private Integer osId;

    public String getAppName() {
        return appName;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public Integer getOsId() {
        return osId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setOsId(Integer osId) {
        this.osId = osId;
    }
}
