/*
 * Holds a balance purchase request: a tokenized card id, a token, a package id, a charge amount
 * and a channel. It implements Serializable, and every field is a String, Long or BigDecimal, each
 * of which is itself serializable. Accessors store and return values unchanged.
 */
package com.belvitia.prontipagos.model.ws.request;

import java.io.Serializable;
import java.math.BigDecimal;

public class PurchaseBalanceRequestTO implements Serializable {
    private String tokenizedCardId;

    private String token;

    private Long packagePurchaseBalanceId;

    /**
     * BigDecimal keeps the exact decimal amount, for example 10.10 stays 10.10 with no binary
     * rounding.
     */
    private BigDecimal chargeAmount;

    private Long channel;

    public Long getChannel() {
        return channel;
    }

    public BigDecimal getChargeAmount() {
        return chargeAmount;
    }

    public Long getPackagePurchaseBalanceId() {
        return packagePurchaseBalanceId;
    }

    public String getToken() {
        return token;
    }

    public String getTokenizedCardId() {
        return tokenizedCardId;
    }

    public void setChannel(Long channel) {
        this.channel = channel;
    }

    public void setChargeAmount(BigDecimal chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public void setPackagePurchaseBalanceId(Long packagePurchaseBalanceId) {
        this.packagePurchaseBalanceId = packagePurchaseBalanceId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenizedCardId(String tokenizedCardId) {
        this.tokenizedCardId = tokenizedCardId;
    }

    @Override
    public String toString() {
        return "PurchaseBalanceRequestTO [tokenizedCardId=" + tokenizedCardId + ", token=" + token
                + ", packagePurchaseBalanceId=" + packagePurchaseBalanceId + ", chargeAmount=" + chargeAmount
                + ", channel=" + channel + "]";
    }
}
