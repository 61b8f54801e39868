/*
 * Describes one purchasable balance package: a charge amount, a sysparAmount value, a description
 * and an active flag, each kept as given with plain accessors and a one-line toString.
 */
package com.belvitia.prontipagos.model.ws;

import java.math.BigDecimal;

public class PackagePurchaseBalanceTO {
    private Long id;
    private BigDecimal chargeAmount;
    private BigDecimal sysparAmount;
    private String description;
    /**
     * Boxed Boolean, so besides true and false it can be null when never set; unboxing getActive
     * into a boolean would then throw a NullPointerException.
     */
    private Boolean isActive;

    public PackagePurchaseBalanceTO() {
    }

    public Boolean getActive() {
        return isActive;
    }

    public BigDecimal getChargeAmount() {
        return chargeAmount;
    }

    public String getDescription() {
        return description;
    }

    public Long getId() {
        return id;
    }

    public BigDecimal getSysparAmount() {
        return sysparAmount;
    }

    /**
     * Assigns the isActive field; the getter and setter drop the is prefix from its name.
     */
    public void setActive(Boolean active) {
        isActive = active;
    }

    public void setChargeAmount(BigDecimal chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSysparAmount(BigDecimal sysparAmount) {
        this.sysparAmount = sysparAmount;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PackagePurchaseBalanceTO{");
        sb.append("id=").append(id);
        sb.append(", chargeAmount=").append(chargeAmount);
        sb.append(", sysparAmount=").append(sysparAmount);
        sb.append(", description='").append(description).append('\'');
        sb.append(", isActive=").append(isActive);
        sb.append('}');
        return sb.toString();
    }
}
