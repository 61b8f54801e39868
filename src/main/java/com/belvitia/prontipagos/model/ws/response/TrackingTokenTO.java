/*
 * Groups a user's name and email with registration tracking values: a status id, attemps alongside
 * limitAttemps, and a landing id. The class only stores these values; nothing here compares
 * attemps with limitAttemps or enforces the limit. It is Serializable, and it has both a
 * no-argument constructor and one that sets every field in declaration order.
 */
package com.belvitia.prontipagos.model.ws.response;

import java.io.Serializable;

public class TrackingTokenTO implements Serializable {

    private String name;
    private String email;
    /**
     * These use object wrapper types, so each number can be null when unset. Unboxing one into an
     * int or long without a check throws NullPointerException.
     */
    private Long statusUserRegisterId;
    private Integer attemps;
    private Integer limitAttemps;
    private Long landingId;

    public TrackingTokenTO() {
    }

    public TrackingTokenTO(String name, String email, Long statusUserRegisterId, Integer attemps, Integer limitAttemps, Long landingId) {
        this.name = name;
        this.email = email;
        this.statusUserRegisterId = statusUserRegisterId;
        this.attemps = attemps;
        this.limitAttemps = limitAttemps;
        this.landingId = landingId;
    }

    public Integer getAttemps() {
        return attemps;
    }

    public String getEmail() {
        return email;
    }

    public Long getLandingId() {
        return landingId;
    }

    public Integer getLimitAttemps() {
        return limitAttemps;
    }

    public String getName() {
        return name;
    }

    public Long getStatusUserRegisterId() {
        return statusUserRegisterId;
    }

    public void setAttemps(Integer attemps) {
        this.attemps = attemps;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLandingId(Long landingId) {
        this.landingId = landingId;
    }

    public void setLimitAttemps(Integer limitAttemps) {
        this.limitAttemps = limitAttemps;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatusUserRegisterId(Long statusUserRegisterId) {
        this.statusUserRegisterId = statusUserRegisterId;
    }

    @Override
    public String toString() {
        // Prints every field, including the email, and shows null values as "null".
        return "TrackingTokenTO [name=" + name + ", email=" + email + ", statusUserRegisterId=" + statusUserRegisterId + ", attemps=" + attemps + ", limitAttemps="
                + limitAttemps + ", landingId=" + landingId + "]";
    }
}
