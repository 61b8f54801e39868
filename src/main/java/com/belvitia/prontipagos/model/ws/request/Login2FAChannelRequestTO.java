/*
 * Pairs a JWT with the id of the notification channel chosen for a two-factor login step, with
 * plain accessors and a one-line toString.
 */
package com.belvitia.prontipagos.model.ws.request;

public class Login2FAChannelRequestTO {
    private String jwt;
    /**
     * A boxed Long, so no channel chosen reads back as null.
     */
    private Long notificationChannelId;

    public String getJwt() {
        return jwt;
    }

    public Long getNotificationChannelId() {
        return notificationChannelId;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public void setNotificationChannelId(Long notificationChannelId) {
        this.notificationChannelId = notificationChannelId;
    }

    @Override
    public String toString() {
        return "Login2FAChannelRequestTO [jwt=" + jwt + ", notificationChannelId="
                + notificationChannelId + "]";
    }
}
