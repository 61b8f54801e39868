/*
 * Carries the outcome of a login call: two string credentials, token and jwt, held side by side,
 * plus the user record and two information blocks. Each of these is set on its own through
 * setters. The class extends DTO, so whatever DTO holds comes along with it. toString here prints
 * only the five fields declared in this class.
 */
package com.belvitia.prontipagos.model.ws.response;

import com.belvitia.prontipagos.model.ws.ComplementInformationTO;
import com.belvitia.prontipagos.model.ws.DTO;
import com.belvitia.prontipagos.model.ws.MyInformationTO;
import com.belvitia.prontipagos.model.ws.UserDto;

public class LoginResponseTO extends DTO {

    private String token;
    private UserDto userTO;
    private MyInformationTO myInformationTO;
    private ComplementInformationTO complementInformationTO;
    private String jwt;

    public ComplementInformationTO getComplementInformationTO() {
        return complementInformationTO;
    }

    public String getJwt() {
        return jwt;
    }

    public MyInformationTO getMyInformationTO() {
        return myInformationTO;
    }

    public String getToken() {
        return token;
    }

    public UserDto getUserTO() {
        return userTO;
    }

    public void setComplementInformationTO(
            ComplementInformationTO complementInformationTO) {
        this.complementInformationTO = complementInformationTO;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public void setMyInformationTO(MyInformationTO myInformationTO) {
        this.myInformationTO = myInformationTO;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserTO(UserDto userTO) {
        this.userTO = userTO;
    }

    @Override
    public String toString() {
        // Each nested object is rendered by its own toString, and a null field prints as "null",
        // so the method also works on a partly filled response. As an example, a response with
        // only token "a" set gives LoginResponseTO{token='a', userTO=null, ...}.
        final StringBuffer sb = new StringBuffer("LoginResponseTO{");
        sb.append("token='").append(token).append('\'');
        sb.append(", userTO=").append(userTO);
        sb.append(", myInformationTO=").append(myInformationTO);
        sb.append(", complementInformationTO=").append(complementInformationTO);
        sb.append(", jwt='").append(jwt).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
