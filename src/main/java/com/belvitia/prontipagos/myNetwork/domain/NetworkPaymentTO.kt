/*
 * Describes one payment to a network, as read from JSON by Gson: which network, when it was paid,
 * for which period, how much, and its transaction status and payment type. Every field is nullable
 * and starts as null, so any key missing from the JSON stays null. equals, hashCode and toString
 * handle each null without throwing. Gson writes the fields by reflection; the private setters
 * keep them read-only to other code.
 */
package com.belvitia.prontipagos.myNetwork.domain

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal
import java.time.LocalDateTime

class NetworkPaymentTO {

    @SerializedName("id")
    var id: Long? = null
        private set

    @SerializedName("networkId")
    var networkId: Long? = null
        private set

    @SerializedName("paymentMadeAt")
    var paymentMadeAt: LocalDateTime? = null
        private set

    /**
     * The period bounds are kept as raw strings, so equals compares them as text, not as dates.
     */
    @SerializedName("paymentPeriodEnd")
    var paymentPeriodEnd: String? = null
        private set

    @SerializedName("paymentPeriodStart")
    var paymentPeriodStart: String? = null
        private set

    @SerializedName("totalPayment")
    var totalPayment: BigDecimal? = null
        private set

    @SerializedName("transactionStatusTO")
    var transactionStatusTO: TransactionStatusTO? = null
        private set

    @SerializedName("paymentTypeTO")
    var paymentTypeTO: PaymentTypeTO? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkPaymentTO) return false
        val that = other as NetworkPaymentTO?
        if (id != that!!.id) return false
        if (networkId != that.networkId) return false
        if (paymentMadeAt != that.paymentMadeAt) return false
        if (paymentPeriodEnd != that.paymentPeriodEnd) return false
        if (paymentPeriodStart != that.paymentPeriodStart) return false
        // BigDecimal equals also compares scale, so a totalPayment of 10.0 and one of 10.00 make
        // two payments unequal.
        if (totalPayment != that.totalPayment) return false
        if (transactionStatusTO != that.transactionStatusTO) return false
        if (paymentTypeTO != that.paymentTypeTO) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0 at its step, so a payment with every field null hashes to 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (networkId?.hashCode() ?: 0)
        result = 31 * result + (paymentMadeAt?.hashCode() ?: 0)
        result = 31 * result + (paymentPeriodEnd?.hashCode() ?: 0)
        result = 31 * result + (paymentPeriodStart?.hashCode() ?: 0)
        result = 31 * result + (totalPayment?.hashCode() ?: 0)
        result = 31 * result + (transactionStatusTO?.hashCode() ?: 0)
        result = 31 * result + (paymentTypeTO?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NetworkPaymentTO(" +
                "id=$id, " +
                "networkId=$networkId, " +
                "paymentMadeAt=$paymentMadeAt, " +
                "paymentPeriodEnd=$paymentPeriodEnd, " +
                "paymentPeriodStart=$paymentPeriodStart, " +
                "totalPayment=$totalPayment, " +
                "transactionStatusTO=$transactionStatusTO, " +
                "paymentTypeTO=$paymentTypeTO)"
    }

}
