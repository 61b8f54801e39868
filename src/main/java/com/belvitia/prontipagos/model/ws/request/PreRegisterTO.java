/*
 * Holds pre-registration data: a username, a phone number kept as a Long, a name, and the name of
 * the person who recommends. It can be built fully through the four-argument constructor, or built
 * empty and then filled through setters.
 */
package com.belvitia.prontipagos.model.ws.request;

public class PreRegisterTO {
          private String  userName;
          /**
           * The phone number is a Long, so any leading zeros are lost and an unset number is null.
           */
          private Long msisdn;
          private String  name;
          private String nameThaRecommends;

         /**
          * Assigns the four arguments to the fields in order, with no null or format checks.
          */
         public PreRegisterTO(String userNameString, Long msisdn, String name, String nameThaRecommends) {

        this.userName = userNameString;
        this.msisdn = msisdn;
        this.name = name;
        this.nameThaRecommends = nameThaRecommends;
    }

    /**
     * Needed because declaring the four-argument constructor removes Java's implicit no-argument
     * one. It leaves every field null.
     */
    public PreRegisterTO() {
    }

    public Long getMsisdn() {
        return msisdn;
    }

    public String getName() {
        return name;
    }

    public String getNameThaRecommends() {

        return nameThaRecommends;
    }

    public String getUserName() {
        return userName;
    }

    public void setMsisdn(Long msisdn) {
        this.msisdn = msisdn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameThaRecommends(String nameThaRecommends) {
        this.nameThaRecommends = nameThaRecommends;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "PreRegisterTO{" +
                "userNameString='" + userName + '\'' +
                ", msisdn=" + msisdn +
                ", name='" + name + '\'' +
                ", nameThaRecommends='" + nameThaRecommends + '\'' +
                '}';
    }
}
