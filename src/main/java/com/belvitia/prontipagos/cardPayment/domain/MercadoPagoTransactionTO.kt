/*
 * Represents one card transaction as Gson decodes it. It nests a card object, the purchased
 * balance package and a sell channel alongside two status ids, two amounts and a creation date.
 * The class implements Serializable, and its private setters leave Gson's reflective field writes
 * as the only way values arrive. equals, hashCode and toString all walk the same eleven fields in
 * the same order.
 */
package com.belvitia.prontipagos.cardPayment.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

class MercadoPagoTransactionTO : Serializable {
    @SerializedName("id")
    var id: Long = 0
        private set

    /**
     * In the client record mercadoPagoId is a String, but here it is a Long, so the JSON must
     * carry a numeric value for this key.
     */
    @SerializedName("mercadoPagoId")
    var mercadoPagoId: Long = 0
        private set

    @SerializedName("nodeId")
    var nodeId: Long = 0
        private set

    @SerializedName("mercadoPagoCardTO")
    lateinit var mercadoPagoCardTO: MercadoPagoCardTO
        private set

    @SerializedName("sysparStatusTransactionId")
    var sysparStatusTransactionId: Long = 0
        private set

    @SerializedName("mercadoPagoStatusId")
    var mercadoPagoStatusId: Long = 0
        private set

    @SerializedName("packagePurchaseBalanceTO")
    lateinit var packagePurchaseBalanceTO: PackagePurchaseBalanceTO
        private set

    @SerializedName("chargeAmount")
    lateinit var chargeAmount: BigDecimal
        private set

    @SerializedName("sysparAmount")
    lateinit var sysparAmount: BigDecimal
        private set

    @SerializedName("sellChannelTO")
    lateinit var sellChannelTO: SellChannelTO
        private set

    @SerializedName("dateCreated")
    lateinit var dateCreated: Date
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MercadoPagoTransactionTO)return false
        if (id != other.id)return false
        if (mercadoPagoId != other.mercadoPagoId)return false
        if (nodeId != other.nodeId)return false
        if (mercadoPagoCardTO != other.mercadoPagoCardTO)return false
        if (sysparStatusTransactionId != other.sysparStatusTransactionId)return false
        if (mercadoPagoStatusId != other.mercadoPagoStatusId)return false
        if (packagePurchaseBalanceTO != other.packagePurchaseBalanceTO)return false
        // BigDecimal equality includes scale, so 10.0 and 10.00 compare unequal here. Two
        // otherwise identical transactions therefore differ if the amounts are formatted
        // differently.
        if (chargeAmount != other.chargeAmount)return false
        if (sysparAmount != other.sysparAmount)return false
        if (sellChannelTO !=other.sellChannelTO)return false
        if (dateCreated !=other.dateCreated)return false
        return true
    }

    /**
     * Uses the same 31-based fold as the other transfer objects. BigDecimal.hashCode also depends
     * on scale, so the hash stays consistent with the scale-sensitive equals above.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + mercadoPagoId.hashCode()
        result = 31 * result + nodeId.hashCode()
        result = 31 * result + mercadoPagoCardTO.hashCode()
        result = 31 * result + sysparStatusTransactionId.hashCode()
        result = 31 * result + mercadoPagoStatusId.hashCode()
        result = 31 * result + packagePurchaseBalanceTO.hashCode()
        result = 31 * result + chargeAmount.hashCode()
        result = 31 * result + sysparAmount.hashCode()
        result = 31 * result + sellChannelTO.hashCode()
        result = 31 * result + dateCreated.hashCode()
        return result
    }

    /**
     * Nested objects print through their own toString, so the card, package and channel are
     * expanded inline in the output.
     */
    override fun toString(): String {
        return "MercadoPagoTransactionTO(id=$id,"+
                " mercadoPagoId=$mercadoPagoId,"+
                " nodeId=$nodeId,"+
                " mercadoPagoCardTO=$mercadoPagoCardTO,"+
                " sysparStatusTransactionId=$sysparStatusTransactionId,"+
                " mercadoPagoStatusId=$mercadoPagoStatusId,"+
                " packagePurchaseBalanceTO=$packagePurchaseBalanceTO,"+
                " chargeAmount=$chargeAmount,"+
                " sysparAmount=$sysparAmount,"+
                " sellChannelTO=$sellChannelTO,"+
                " dateCreated=$dateCreated)"
    }
}
