/*
 * Bean for a user's personal profile, extending DTO: name parts, contact numbers, email, birth
 * date and links to carrier, channel, gender and node objects. Birth date is kept twice, as a Date
 * and as a String, and nothing here keeps the two in step. Nested transfer objects are held by
 * reference and are not copied. Only active is primitive, so every other field starts as null.
 */
package com.belvitia.prontipagos.model.ws;

import com.belvitia.prontipagos.myAccount.domain.GenderTO;
import com.belvitia.prontipagos.myAccount.domain.ChannelCatalogTO;
import com.belvitia.prontipagos.myAccount.domain.CarrierTO;

import java.util.Date;

public class UserInformationTO extends DTO {

    /**
     * java.util.Date is mutable, and the getter and setter pass the same instance through, so a
     * caller that changes the returned Date changes this object too.
     */
    private Date birthdate;
    /**
     * Text form of the birth date, independent of birthdate; setting one leaves the other as it
     * was, so callers decide which to trust.
     */
    private String birthdateStr;
    private CarrierTO carrierTO;
    private ChannelCatalogTO channelCatalogTO;
    private String email;
    private String facebookId;
    private GenderTO genderTO;
    private Long id;
    /**
     * Two surname fields are held separately; this class never joins them, so any full-name
     * formatting happens in callers.
     */
    private String lastName1;
    private String lastName2;
    /**
     * Both phone fields are Long, so a leading zero cannot be kept and the value is null until
     * set.
     */
    private Long mobilePhone;
    private NodeTO nodeTO;
    private String name;
    private Long phone;
    /**
     * Primitive, so a profile built without setActive reads as inactive (false) instead of null.
     */
    private boolean active;

    public Date getBirthdate() {
        return birthdate;
    }

    public String getBirthdateStr() {
        return birthdateStr;
    }

    public CarrierTO getCarrierTO() {
        return carrierTO;
    }

    public ChannelCatalogTO getChannelCatalogTO() {
        return channelCatalogTO;
    }

    public String getEmail() {
        return email;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public GenderTO getGenderTO() {
        return genderTO;
    }

    public Long getId() {
        return id;
    }

    public String getLastName1() {
        return lastName1;
    }

    public String getLastName2() {
        return lastName2;
    }

    public Long getMobilePhone() {
        return mobilePhone;
    }

    public String getName() {
        return name;
    }

    public NodeTO getNodeTO() {
        return nodeTO;
    }

    public Long getPhone() {
        return phone;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setBirthdate(Date birthdate) {
        this.birthdate = birthdate;
    }

    public void setBirthdateStr(String birthdateStr) {
        this.birthdateStr = birthdateStr;
    }

    public void setCarrierTO(CarrierTO carrierTO) {
        this.carrierTO = carrierTO;
    }

    public void setChannelCatalogTO(ChannelCatalogTO channelCatalogTO) {
        this.channelCatalogTO = channelCatalogTO;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public void setGenderTO(GenderTO genderTO) {
        this.genderTO = genderTO;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastName1(String lastName1) {
        this.lastName1 = lastName1;
    }

    public void setLastName2(String lastName2) {
        this.lastName2 = lastName2;
    }

    public void setMobilePhone(Long mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNodeTO(NodeTO nodeTO) {
        this.nodeTO = nodeTO;
    }

    public void setPhone(Long phone) {
        this.phone = phone;
    }

    @Override
    public String toString() {
        // Prints all 15 fields. Nested TOs use their own toString, and birthdate uses
        // Date.toString, which formats in the JVM's default time zone.
        return "UserInformationTO{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", lastName1='" + lastName1 + '\'' +
                ", lastName2='" + lastName2 + '\'' +
                ", phone=" + phone +
                ", birthdate=" + birthdate +
                ", facebookId='" + facebookId + '\'' +
                ", genderTO=" + genderTO +
                ", mobilePhone=" + mobilePhone +
                ", email='" + email + '\'' +
                ", carrierTO=" + carrierTO +
                ", channelCatalogTO=" + channelCatalogTO +
                ", nodeTO=" + nodeTO +
                ", birthdateStr='" + birthdateStr + '\'' +
                ", active=" + active +
                '}';
    }
}
