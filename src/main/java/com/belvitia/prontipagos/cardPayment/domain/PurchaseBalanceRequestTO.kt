/*
 * Builds the request body for buying a balance package with a tokenized card. Callers pass all
 * four values to the constructor, and Gson serializes the private fields under their annotated
 * names together with a fixed channel field.
 */
package com.belvitia.prontipagos.cardPayment.domain

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

class PurchaseBalanceRequestTO(
    @SerializedName("tokenizedCardId") private val tokenizedCardId: String,
    @SerializedName("token") private val token: String,
    @SerializedName("packagePurchaseBalanceId") private val packagePurchaseBalanceId: Long,
    @SerializedName("chargeAmount") private val chargeAmount: BigDecimal
) {

    /**
     * Every instance built through the constructor carries 32 under channel. Because channel takes
     * part in equals and hashCode, its hash, 32, is the last term folded into the result.
     */
    @SerializedName("channel")
    private val channel : Long = 32

    override fun equals(other: Any?): Boolean {
        if(this===other) return true
        if(other !is PurchaseBalanceRequestTO)return false
        if(other.tokenizedCardId!=tokenizedCardId)return false
        if(other.token!=token)return false
        if(other.packagePurchaseBalanceId!=packagePurchaseBalanceId)return false
        if(other.chargeAmount!=chargeAmount)return false
        if(other.channel!=channel)return false
        return true
    }

    override fun hashCode(): Int {
        var result = tokenizedCardId.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + packagePurchaseBalanceId.hashCode()
        result = 31 * result + chargeAmount.hashCode()
        result = 31 * result + channel.hashCode()
        return result
    }

    override fun toString(): String {
        return "PurchaseBalanceRequestTO(tokenizedCardId=$tokenizedCardId, token=$token, packagePurchaseBalanceId=$packagePurchaseBalanceId, chargeAmount=$chargeAmount, channel=$channel)"
    }

}
