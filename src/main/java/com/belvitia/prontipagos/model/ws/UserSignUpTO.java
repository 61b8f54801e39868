/*
 * Serializable sign-up request that holds name, first surname, email, password and a nested phone
 * object. The phone is held by reference, so changes to that UserPhoneTO after setUserPhoneTO show
 * through this object. No field is validated or defaulted, so all start as null.
 */
package com.belvitia.prontipagos.model.ws;

import java.io.Serializable;

public class UserSignUpTO implements Serializable {

    private String name;
    private String firstLastName;
    private String email;
    private String pwd;
    /**
     * Nested number and carrier; it may be null, and callers reading msisdn through it must check
     * before dereferencing.
     */
    private UserPhoneTO userPhoneTO;

    public String getEmail() {
        return email;
    }

    public String getFirstLastName() {
        return firstLastName;
    }

    public String getName() {
        return name;
    }

    public String getPwd() {
        return pwd;
    }

    public UserPhoneTO getUserPhoneTO() {
        return userPhoneTO;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstLastName(String firstLastName) {
        this.firstLastName = firstLastName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setUserPhoneTO(UserPhoneTO userPhoneTO) {
        this.userPhoneTO = userPhoneTO;
    }

    @Override
    public String toString() {
        // Delegates the nested phone to UserPhoneTO.toString, or prints null when it is unset. The
        // output includes the pwd value.
        return "UserSignUpTO{" +
                "name='" + name + '\'' +
                ", firstLastName='" + firstLastName + '\'' +
                ", email='" + email + '\'' +
                ", pwd='" + pwd + '\'' +
                ", userPhoneTO=" + userPhoneTO +
                '}';
    }
}
