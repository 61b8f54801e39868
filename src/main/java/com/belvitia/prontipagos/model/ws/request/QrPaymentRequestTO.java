/*
 * Carries the amounts for a QR payment, a buy amount and a withdrawal amount, plus a sell channel
 * id. Accessors store and return them unchanged, and toString lists all three.
 */
package com.belvitia.prontipagos.model.ws.request;

import java.math.BigDecimal;

public class QrPaymentRequestTO {
    /**
     * Both amounts are BigDecimal, so decimal values such as 0.10 are kept exactly. Either may be
     * null if never set.
     */
    private BigDecimal buyAmount;
    private BigDecimal withdrawalAmount;
    private Long sellChannelId;

    public BigDecimal getBuyAmount() {
        return buyAmount;
    }
    public Long getSellChannelId() {
        return sellChannelId;
    }
    public BigDecimal getWithdrawalAmount() {
        return withdrawalAmount;
    }
    public void setBuyAmount(BigDecimal buyAmount) {
        this.buyAmount = buyAmount;
    }
    public void setSellChannelId(Long sellChannelId) {
        this.sellChannelId = sellChannelId;
    }
    public void setWithdrawalAmount(BigDecimal withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }

    @Override
    public String toString() {
        // StringBuffer.append(Object) writes null for unset amounts or channel, so the summary
        // always shows all three labels.
        final StringBuffer sb = new StringBuffer("QrPaymentRequestTO{");
        sb.append("buyAmount=").append(buyAmount);
        sb.append(", withdrawalAmount=").append(withdrawalAmount);
        sb.append(", sellChannelId=").append(sellChannelId);
        sb.append('}');
        return sb.toString();
    }
}
