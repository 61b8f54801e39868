/*
 * Serializable bean that tracks one user-registration attempt, pairing a token and code with an
 * email and a registration status. It holds a second code and counter for email alongside the
 * first pair. Nothing here links the two pairs or checks their values; callers set and read each
 * field on its own, and toString renders the whole state.
 */
package com.belvitia.prontipagos.model.ws;

import com.belvitia.prontipagos.register.domain.StatusUserRegisterTO;

import java.io.Serializable;

public class TrackingUserRegisterTO implements Serializable {

    private Long id;

    private String token;

    private String code;

    private String email;

    private String additionalInfo;

    /**
     * Status object from the register domain package; it is kept as a reference, and toString
     * prints it through that type's own toString.
     */
    private StatusUserRegisterTO statusUserRegisterTO;

    /**
     * Boxed Integer with no initializer, so it stays null until setAttempts is called; unboxing it
     * before then throws NullPointerException.
     */
    private Integer attempts;

    /**
     * Email-side counterpart of code; it is stored and printed independently, and setting one
     * never changes the other.
     */
    private String codeEmail;

    /**
     * Same null-until-set rule as attempts; the two counters are not kept in step by this class.
     */
    private Integer attemptsEmail;

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public Integer getAttempts() {
        return attempts;
    }

    public Integer getAttemptsEmail() {
        return attemptsEmail;
    }

    public String getCode() {
        return code;
    }

    public String getCodeEmail() {
        return codeEmail;
    }

    public String getEmail() {
        return email;
    }

    public Long getId() {
        return id;
    }

    public StatusUserRegisterTO getStatusUserRegisterTO() {
        return statusUserRegisterTO;
    }

    public String getToken() {
        return token;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setAttempts(Integer attempts) {
        this.attempts = attempts;
    }

    public void setAttemptsEmail(Integer attemptsEmail) {
        this.attemptsEmail = attemptsEmail;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeEmail(String codeEmail) {
        this.codeEmail = codeEmail;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setStatusUserRegisterTO(StatusUserRegisterTO statusUserRegisterTO) {
        this.statusUserRegisterTO = statusUserRegisterTO;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation, so a null field prints as null; the string fields are
        // quoted with single quotes and the status object is not.
        return "TrackingUserRegisterTO{" +
                "id=" + id +
                ", token='" + token + '\'' +
                ", code='" + code + '\'' +
                ", email='" + email + '\'' +
                ", additionalInfo='" + additionalInfo + '\'' +
                ", statusUserRegisterTO=" + statusUserRegisterTO +
                ", attempts=" + attempts +
                ", codeEmail='" + codeEmail + '\'' +
                ", attemptsEmail=" + attemptsEmail +
                '}';
    }
}
