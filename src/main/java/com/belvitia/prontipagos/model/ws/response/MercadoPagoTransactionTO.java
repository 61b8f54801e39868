package com.belvitia.prontipagos.model.ws.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * One Mercado Pago charge stored next to the system's own amount and status. Nothing here keeps
 * chargeAmount and sysparAmount equal.
 */
public class MercadoPagoTransactionTO implements Serializable {
    /**
     * Compare the amounts with compareTo, not equals. BigDecimal.equals also compares scale, so
     * 10.0 and 10.00 are not equal under equals.
     */
    private BigDecimal chargeAmount;
    /**
     * Date is mutable and the getter returns this same instance, so changing the returned value
     * changes this object.
     */
    private Date dateCreated;
    /**
     * All ids are boxed Long, so unset ones are null and unboxing them throws
     * NullPointerException.
     */
    private Long id;
    private Long mercadoPagoId;

    private Long mercadoPagoStatusId;
    private Long nodeId;


    private BigDecimal sysparAmount;
    private Long sysparStatusTransactionId;

    /**
     * @return the chargeAmount
     */
    public BigDecimal getChargeAmount() {
        return chargeAmount;
    }

    /**
     * @return the dateCreated
     */
    public Date getDateCreated() {
        return dateCreated;
    }

    /**
     * @return the id
     */
    public Long getId() {
        return id;
    }

    /**
     * @return the mercadoPagoId
     */
    public Long getMercadoPagoId() {
        return mercadoPagoId;
    }

    /**
     * @return the mercadoPagoStatusId
     */
    public Long getMercadoPagoStatusId() {
        return mercadoPagoStatusId;
    }

    /**
     * @return the nodeId
     */
    public Long getNodeId() {
        return nodeId;
    }

    /**
     * @return the sysparAmount
     */
    public BigDecimal getSysparAmount() {
        return sysparAmount;
    }

    /**
     * @return the sysparStatusTransactionId
     */
    public Long getSysparStatusTransactionId() {
        return sysparStatusTransactionId;
    }

    /**
     * @param chargeAmount the chargeAmount to set
     */
    public void setChargeAmount(BigDecimal chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    /**
     * @param dateCreated the dateCreated to set
     */
    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    /**
     * @param id the id to set
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * @param mercadoPagoId the mercadoPagoId to set
     */
    public void setMercadoPagoId(Long mercadoPagoId) {
        this.mercadoPagoId = mercadoPagoId;
    }

    /**
     * @param mercadoPagoStatusId the mercadoPagoStatusId to set
     */
    public void setMercadoPagoStatusId(Long mercadoPagoStatusId) {
        this.mercadoPagoStatusId = mercadoPagoStatusId;
    }

    /**
     * @param nodeId the nodeId to set
     */
    public void setNodeId(Long nodeId) {
        this.nodeId = nodeId;
    }

    /**
     * @param sysparAmount the sysparAmount to set
     */
    public void setSysparAmount(BigDecimal sysparAmount) {
        this.sysparAmount = sysparAmount;
    }

    /**
     * @param sysparStatusTransactionId the sysparStatusTransactionId to set
     */
    public void setSysparStatusTransactionId(Long sysparStatusTransactionId) {
        this.sysparStatusTransactionId = sysparStatusTransactionId;
    }

    @Override
    public String toString() {
        // Lists fields in a different order from their declarations.
        return "MercadoPagoTransactionTO [id=" + id + ", mercadoPagoId=" + mercadoPagoId + ", nodeId=" + nodeId
                + ", sysparStatusTransactionId=" + sysparStatusTransactionId + ", mercadoPagoStatusId="
                + mercadoPagoStatusId + ", chargeAmount=" + chargeAmount + ", sysparAmount=" + sysparAmount
                + ", dateCreated=" + dateCreated + "]";
    }
}
