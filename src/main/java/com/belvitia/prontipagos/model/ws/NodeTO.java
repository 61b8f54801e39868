/*
 * Represents one node in a hierarchy: its identity and contact data, operating flags, audit
 * fields, status, type, invoice type and linked accounts, plus a reference to a parent node of the
 * same type, so nodes chain upward. Gson field mapping is fixed by @SerializedName on two fields,
 * while the rest use their Java names. Each field has a plain getter and setter with no
 * validation, and toString writes every field on one line, expanding the parent recursively.
 */
package com.belvitia.prontipagos.model.ws;

import com.belvitia.prontipagos.referenced.domain.InvoiceType;
import com.belvitia.prontipagos.referenced.domain.NodeTypeTO;
import com.belvitia.prontipagos.myAccount.domain.AccountTO;

import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class NodeTO extends DTO   {
    private Long id;
    private String name;
    private String rfc;
    private String email;
    /**
     * Boxed Long, so the phone is null when never set.
     */
    private Long phone;
    /**
     * canOperate and applyPromotions are primitive booleans and read false until set; deposits is
     * a boxed Integer and reads null.
     */
    private boolean canOperate;
    private String ipAddress;
    private String legalOwner;
    private String sapId;
    private Date dateCreated;
    private Date dateAltered;
    /**
     * createdUser is a primitive long defaulting to 0, while alterUser is a boxed Long defaulting
     * to null.
     */
    private long createdUser;
    private Long alterUser;
    /**
     * Parent link to another NodeTO; null marks a node with no parent above it, and toString
     * follows this link, so printing a node also prints every ancestor nested inside it.
     */
    private NodeTO parent;
    private boolean applyPromotions;
    /**
     * Status is held as a full NodeStatusTO object rather than an id.
     */
    private NodeStatusTO status;
    private String code;
    private Integer deposits;
    private String registerKeyword;
    private NodeTypeTO nodeTypeTO;
    /**
     * Maps the JSON key accountList; it matches the field name, so the annotation keeps that key
     * even if the field is renamed.
     */
    @SerializedName("accountList")
    private List<AccountTO> accountList;
    /**
     * Maps the JSON key invoiceTypeId onto this InvoiceType field, so the payload key differs from
     * the Java name.
     */
    @SerializedName("invoiceTypeId")
    private InvoiceType invoiceTypeTO;

    /**
     * Leaves every reference field null and the primitives at zero or false.
     */
    public NodeTO() {

    }

    /**
     * Returns the stored list itself, so changes made to it show in this node.
     */
    public List<AccountTO> getAccountList() {
        return accountList;
    }

    public Long getAlterUser() {
        return alterUser;
    }

    public String getCode() {
        return code;
    }

    public long getCreatedUser() {
        return createdUser;
    }

    public Date getDateAltered() {
        return dateAltered;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public Integer getDeposits() {
        return deposits;
    }

    public String getEmail() {
        return email;
    }

    public Long getId() {
        return id;
    }

    public InvoiceType getInvoiceTypeTO() {
        return invoiceTypeTO;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getLegalOwner() {
        return legalOwner;
    }

    public String getName() {
        return name;
    }

    public NodeTypeTO getNodeTypeTO() {
        return nodeTypeTO;
    }

    public NodeTO getParent() {
        return parent;
    }

    public Long getPhone() {
        return phone;
    }

    public String getRegisterKeyword() {
        return registerKeyword;
    }

    public String getRfc() {
        return rfc;
    }

    public String getSapId() {
        return sapId;
    }

    public NodeStatusTO getStatus() {
        return status;
    }

    public boolean isApplyPromotions() {
        return applyPromotions;
    }

    public boolean isCanOperate() {
        return canOperate;
    }

    public void setAccountList(List<AccountTO> accountList) {
        this.accountList = accountList;
    }

    public void setAlterUser(Long alterUser) {
        this.alterUser = alterUser;
    }

    public void setApplyPromotions(boolean applyPromotions) {
        this.applyPromotions = applyPromotions;
    }

    public void setCanOperate(boolean canOperate) {
        this.canOperate = canOperate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreatedUser(long createdUser) {
        this.createdUser = createdUser;
    }

    public void setDateAltered(Date dateAltered) {
        this.dateAltered = dateAltered;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDeposits(Integer deposits) {
        this.deposits = deposits;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInvoiceTypeTO(InvoiceType invoiceTypeTO) {
        this.invoiceTypeTO = invoiceTypeTO;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setLegalOwner(String legalOwner) {
        this.legalOwner = legalOwner;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNodeTypeTO(NodeTypeTO nodeTypeTO) {
        this.nodeTypeTO = nodeTypeTO;
    }

    public void setParent(NodeTO parent) {
        this.parent = parent;
    }

    public void setPhone(Long phone) {
        this.phone = phone;
    }

    public void setRegisterKeyword(String registerKeyword) {
        this.registerKeyword = registerKeyword;
    }

    public void setRfc(String rfc) {
        this.rfc = rfc;
    }

    public void setSapId(String sapId) {
        this.sapId = sapId;
    }

    public void setStatus(NodeStatusTO status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // nodeTypeTO, invoiceTypeTO and accountList are wrapped in single quotes like the string
        // fields, while status and parent are not.
        final StringBuilder sb = new StringBuilder("NodeTO{");
        sb.append("id=").append(id);
        sb.append(", name='").append(name).append('\'');
        sb.append(", rfc='").append(rfc).append('\'');
        sb.append(", email='").append(email).append('\'');
        sb.append(", phone=").append(phone);
        sb.append(", canOperate=").append(canOperate);
        sb.append(", ipAddress='").append(ipAddress).append('\'');
        sb.append(", legalOwner='").append(legalOwner).append('\'');
        sb.append(", sapId='").append(sapId).append('\'');
        sb.append(", dateCreated=").append(dateCreated);
        sb.append(", dateAltered=").append(dateAltered);
        sb.append(", createdUser=").append(createdUser);
        sb.append(", alterUser=").append(alterUser);
        sb.append(", parent=").append(parent);
        sb.append(", applyPromotions=").append(applyPromotions);
        sb.append(", status=").append(status);
        sb.append(", code='").append(code).append('\'');
        sb.append(", deposits=").append(deposits);
        sb.append(", registerKeyword='").append(registerKeyword).append('\'');
        sb.append(", nodeTypeTO='").append(nodeTypeTO).append('\'');
        sb.append(", invoiceTypeTO='").append(invoiceTypeTO).append('\'');
        sb.append(", accountList='").append(accountList).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
