/*
 * Carries confirmation codes received by SMS and by email, together with a token and a nested
 * MyInformationTO object. It extends DTO and adds its own accessors. toString includes the nested
 * object through string concatenation.
 */
package com.belvitia.prontipagos.model.ws.request;

import com.belvitia.prontipagos.model.ws.DTO;
import com.belvitia.prontipagos.model.ws.MyInformationTO;

public class RequestConfirmCodeTO extends DTO {

    private String token;
    private String codeSms;
    private String codeEmail ;
    /**
     * Keeps a reference to the nested object that was set, so any change made to it through the
     * getter shows up here too.
     */
    private MyInformationTO myInformationTO;

    public String getCodeEmail() {
        return codeEmail;
    }

    public String getCodeSms() {
        return codeSms;
    }

    public MyInformationTO getMyInformationTO() {
        return myInformationTO;
    }

    public String getToken() {
        return token;
    }

    public void setCodeEmail(String codeEmail) {
        this.codeEmail = codeEmail;
    }

    public void setCodeSms(String codeSms) {
        this.codeSms = codeSms;
    }

    public void setMyInformationTO(MyInformationTO myInformationTO) {
        this.myInformationTO = myInformationTO;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // String concatenation calls the nested object's toString, or prints null when it is
        // unset.
        return "RequestConfirmCodeTO{" +
                "token='" + token + '\'' +
                ", codeSms='" + codeSms + '\'' +
                ", codeEmail='" + codeEmail + '\'' +
                ", myInformationTO=" + myInformationTO +
                '}';
    }
}
