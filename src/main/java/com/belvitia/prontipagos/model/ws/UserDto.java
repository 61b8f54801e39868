/*
 * Bean for a user account record, extending DTO, that carries identity, login state, node, role
 * and security flags. Boxed fields start as null until set, except ussdEnable, which starts as
 * Boolean.FALSE. The four primitive booleans start as false. The class only stores values. It does
 * no validation or conversion, and toString renders every field.
 */
package com.belvitia.prontipagos.model.ws;

public class UserDto extends DTO {

    /**
     * Held as Integer with no range check here; like most boxed fields it stays null until set, so
     * callers must null-check before unboxing.
     */
    private Integer active;

    private String code;

    /**
     * Stored as a raw Long rather than a Date; this class applies no unit or time-zone conversion
     * to it or to lastLogin.
     */
    private Long expireDate;

    private String error;

    private Integer id;

    private Long lastLogin;

    private Integer logged;

    /**
     * Numeric storage means a leading zero in the number cannot be represented, and any non-digit
     * characters must be removed before it is set.
     */
    private Long msisdn;

    private Integer nodeId;

    private String nodeName;

    private Long nodeType;

    /**
     * The numAttemps name is used as it stands; the getter and setter follow it, so bean-style
     * mapping sees the property as numAttemps.
     */
    private Integer numAttemps;

    private String oldPassword;

    private Long parent;

    private String password;

    private Integer rolId;

    private Integer sellPoint;

    private String user;

    private String userNip;

    /**
     * Starts as Boolean.FALSE, unlike the other boxed fields, but setUssdEnable accepts null, so
     * getUssdEnable can still return null.
     */
    private Boolean ussdEnable = Boolean.FALSE;

    /**
     * Primitive flags cannot be null and default to false; their getters use the is prefix, the
     * JavaBeans form for boolean, so the property names stay sendInformation, sponsoredData,
     * security2FA and mandatorySecurity2FA.
     */
    private boolean sendInformation;

    private boolean sponsoredData;

    private boolean security2FA;

    private boolean mandatorySecurity2FA;

    public Integer getActive() {
        return active;
    }

    public String getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public Long getExpireDate() {
        return expireDate;
    }

    public Integer getId() {
        return id;
    }

    public Long getLastLogin() {
        return lastLogin;
    }

    public Integer getLogged() {
        return logged;
    }

    public Long getMsisdn() {
        return msisdn;
    }

    public Integer getNodeId() {
        return nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public Long getNodeType() {
        return nodeType;
    }

    public Integer getNumAttemps() {
        return numAttemps;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public Long getParent() {
        return parent;
    }

    public String getPassword() {
        return password;
    }

    public Integer getRolId() {
        return rolId;
    }

    public Integer getSellPoint() {
        return sellPoint;
    }

    public String getUser() {
        return user;
    }

    public String getUserNip() {
        return userNip;
    }

    public Boolean getUssdEnable() {
        return ussdEnable;
    }

    /**
     * Stored and returned independently of security2FA; this class does not enforce any link
     * between the mandatory flag and the enabled flag.
     */
    public boolean isMandatorySecurity2FA() {
        return mandatorySecurity2FA;
    }

    public boolean isSecurity2FA() {
        return security2FA;
    }

    public boolean isSendInformation() {
        return sendInformation;
    }

    public boolean isSponsoredData() {
        return sponsoredData;
    }

    public void setActive(Integer active) {
        this.active = active;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setExpireDate(Long expireDate) {
        this.expireDate = expireDate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLastLogin(Long lastLogin) {
        this.lastLogin = lastLogin;
    }

    public void setLogged(Integer logged) {
        this.logged = logged;
    }

    public void setMandatorySecurity2FA(boolean mandatorySecurity2FA) {
        this.mandatorySecurity2FA = mandatorySecurity2FA;
    }

    public void setMsisdn(Long msisdn) {
        this.msisdn = msisdn;
    }

    public void setNodeId(Integer nodeId) {
        this.nodeId = nodeId;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setNodeType(Long nodeType) {
        this.nodeType = nodeType;
    }

    public void setNumAttemps(Integer numAttemps) {
        this.numAttemps = numAttemps;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setParent(Long parent) {
        this.parent = parent;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRolId(Integer rolId) {
        this.rolId = rolId;
    }

    public void setSecurity2FA(boolean security2FA) {
        this.security2FA = security2FA;
    }

    public void setSellPoint(Integer sellPoint) {
        this.sellPoint = sellPoint;
    }

    public void setSendInformation(boolean sendInformation) {
        this.sendInformation = sendInformation;
    }

    public void setSponsoredData(boolean sponsoredData) {
        this.sponsoredData = sponsoredData;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setUserNip(String userNip) {
        this.userNip = userNip;
    }

    public void setUssdEnable(Boolean ussdEnable) {
        this.ussdEnable = ussdEnable;
    }

    @Override
    public String toString() {
        // Lists all 24 fields in a different order from their declarations, so the output includes
        // the password, oldPassword and userNip values. String fields are quoted, and null boxed
        // fields print as null.
        return "UserDto{" +
                "id=" + id +
                ", error='" + error + '\'' +
                ", numAttemps=" + numAttemps +
                ", logged=" + logged +
                ", nodeId=" + nodeId +
                ", sellPoint=" + sellPoint +
                ", user='" + user + '\'' +
                ", password='" + password + '\'' +
                ", rolId=" + rolId +
                ", oldPassword='" + oldPassword + '\'' +
                ", active=" + active +
                ", lastLogin=" + lastLogin +
                ", msisdn=" + msisdn +
                ", userNip='" + userNip + '\'' +
                ", ussdEnable=" + ussdEnable +
                ", nodeName='" + nodeName + '\'' +
                ", expireDate=" + expireDate +
                ", nodeType=" + nodeType +
                ", sendInformation=" + sendInformation +
                ", code='" + code + '\'' +
                ", parent=" + parent +
                ", sponsoredData=" + sponsoredData +
                ", security2FA=" + security2FA +
                ", mandatorySecurity2FA=" + mandatorySecurity2FA +
                '}';
    }
}
