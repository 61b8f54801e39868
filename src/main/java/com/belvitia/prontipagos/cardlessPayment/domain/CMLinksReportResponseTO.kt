/*
 * Holds one row of a payment link report as read from JSON, with each Kotlin property bound to its
 * JSON key by @SerializedName. Every property is a var with a default, so the class has a
 * no-argument constructor and a key absent from the JSON keeps its default, such as 0 for ids and
 * BigDecimal.ZERO for the amount. equals, hashCode and toString are written by hand over the same
 * thirteen properties, so instances compare and print by value while keeping this mutable,
 * reflection-filled shape.
 */
package com.belvitia.prontipagos.cardlessPayment.domain

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

class CMLinksReportResponseTO {
    @SerializedName("concept")
    var concept: String = ""

    @SerializedName("createdAt")
    var createdAt: String = ""

    @SerializedName("creationDate")
    var creationDate: String = ""

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("merchantId")
    var merchantId: Long = 0

    /**
     * Kept as BigDecimal so the amount is read without binary floating-point rounding and keeps
     * its scale.
     */
    @SerializedName("paymentLinkAmount")
    var paymentLinkAmount: BigDecimal = BigDecimal.ZERO

    @SerializedName("paymentLinkCode")
    var paymentLinkCode: String = ""

    @SerializedName("paymentLinkId")
    var paymentLinkId: Long = 0

    @SerializedName("paymentLinkStatusBackendId")
    var paymentLinkStatusBackendId: String = ""

    @SerializedName("paymentLinkStatusId")
    var paymentLinkStatusId: Long = 0

    @SerializedName("paymentLinkTypeBackendId")
    var paymentLinkTypeBackendId: String = ""

    @SerializedName("paymentLinkTypeId")
    var paymentLinkTypeId: Long = 0

    @SerializedName("transactions")
    var transactions: Long = 0

    /**
     * Two reports are equal only when all thirteen properties match; the amount is compared with
     * BigDecimal.equals, which also compares scale, so 10.0 and 10.00 count as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CMLinksReportResponseTO) return false
        return concept == other.concept &&
            createdAt == other.createdAt &&
            creationDate == other.creationDate &&
            id == other.id &&
            merchantId == other.merchantId &&
            paymentLinkAmount == other.paymentLinkAmount &&
            paymentLinkCode == other.paymentLinkCode &&
            paymentLinkId == other.paymentLinkId &&
            paymentLinkStatusBackendId == other.paymentLinkStatusBackendId &&
            paymentLinkStatusId == other.paymentLinkStatusId &&
            paymentLinkTypeBackendId == other.paymentLinkTypeBackendId &&
            paymentLinkTypeId == other.paymentLinkTypeId &&
            transactions == other.transactions
    }

    /**
     * Folds each property into the result with the 31 multiplier, in the same order as equals, so
     * equal reports hash alike; the amount's hash also depends on its scale.
     */
    override fun hashCode(): Int {
        var result = concept.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + creationDate.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + merchantId.hashCode()
        result = 31 * result + paymentLinkAmount.hashCode()
        result = 31 * result + paymentLinkCode.hashCode()
        result = 31 * result + paymentLinkId.hashCode()
        result = 31 * result + paymentLinkStatusBackendId.hashCode()
        result = 31 * result + paymentLinkStatusId.hashCode()
        result = 31 * result + paymentLinkTypeBackendId.hashCode()
        result = 31 * result + paymentLinkTypeId.hashCode()
        result = 31 * result + transactions.hashCode()
        return result
    }

    /**
     * Lists every property as name=value, in the same order as equals.
     */
    override fun toString(): String {
        return "CMLinksReportResponseTO(concept=$concept, createdAt=$createdAt, creationDate=$creationDate, " +
            "id=$id, merchantId=$merchantId, paymentLinkAmount=$paymentLinkAmount, " +
            "paymentLinkCode=$paymentLinkCode, paymentLinkId=$paymentLinkId, " +
            "paymentLinkStatusBackendId=$paymentLinkStatusBackendId, paymentLinkStatusId=$paymentLinkStatusId, " +
            "paymentLinkTypeBackendId=$paymentLinkTypeBackendId, paymentLinkTypeId=$paymentLinkTypeId, " +
            "transactions=$transactions)"
    }
}
