/*
 * Holds the three strings returned by generateLink. Each defaults to an empty string when the JSON
 * omits its key. Hand-written equality, hashing and toString cover all three fields, so two
 * responses with equal fields count as equal.
 */
package com.belvitia.prontipagos.cardlessPayment.domain

import com.google.gson.annotations.SerializedName

class GenerateLinkResponseTO {

    @SerializedName("paymentLink")
    var paymentLink: String = ""

    @SerializedName("qrpaymentLink")
    var qrpaymentLink: String = ""

    @SerializedName("registrationId")
    var registrationId: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenerateLinkResponseTO) return false
        return paymentLink == other.paymentLink &&
            qrpaymentLink == other.qrpaymentLink &&
            registrationId == other.registrationId
    }

    /**
     * Computes 31*(31*a+b)+c from the hashes of the three fields, in the order equals compares
     * them.
     */
    override fun hashCode(): Int {
        var result = paymentLink.hashCode()
        result = 31 * result + qrpaymentLink.hashCode()
        result = 31 * result + registrationId.hashCode()
        return result
    }

    override fun toString(): String {
        return "GenerateLinkResponseTO(paymentLink=$paymentLink, qrpaymentLink=$qrpaymentLink, " +
            "registrationId=$registrationId)"
    }
}
