/*
 * Serializable sign-up request: a token, a nested UserSignUpTO, an invoice flag, optional landing
 * and channel ids and a recaptcha token. There are only getters and setters, and nothing validates
 * or links the fields.
 */
package com.belvitia.prontipagos.model.ws;

import java.io.Serializable;

/**
 * objeto para registrar usuario
 */
public class SignUpRequestTO implements Serializable {

    private String token;
    private UserSignUpTO userSignUpTO;
    /**
     * Primitive, so it reads false until set, unlike the boxed ids below that stay null.
     */
    private boolean withInvoice;
    private Long landingId;
    /**
     * Boxed Integer, null until set.
     */
    private Integer channelId;
    private String recaptchaToken;

    public Integer getChannelId() {
        return channelId;
    }

    public Long getLandingId() {
        return landingId;
    }

    public String getRecaptchaToken() {
        return recaptchaToken;
    }

    public String getToken() {
        return token;
    }

    public UserSignUpTO getUserSignUpTO() {
        return userSignUpTO;
    }

    public boolean isWithInvoice() {
        return withInvoice;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public void setLandingId(Long landingId) {
        this.landingId = landingId;
    }

    public void setRecaptchaToken(String recaptchaToken) {
        this.recaptchaToken = recaptchaToken;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserSignUpTO(UserSignUpTO userSignUpTO) {
        this.userSignUpTO = userSignUpTO;
    }

    public void setWithInvoice(boolean withInvoice) {
        this.withInvoice = withInvoice;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SignUpRequestTO{");
        sb.append("token='").append(token).append('\'');
        // Delegates to UserSignUpTO's own toString, or prints null.
        sb.append(", userSignUpTO=").append(userSignUpTO);
        sb.append(", withInvoice=").append(withInvoice);
        sb.append(", landingId=").append(landingId);
        sb.append(", channelId=").append(channelId);
        // Unlike token, recaptchaToken is appended without quotes.
        sb.append(", recaptchaToken=").append(recaptchaToken);
        sb.append('}');
        return sb.toString();
    }
}
