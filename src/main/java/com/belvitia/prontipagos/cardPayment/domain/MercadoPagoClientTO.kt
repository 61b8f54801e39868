/*
 * Models one client record that Gson deserializes, with numeric ids, a string id, an email and two
 * flags. Each property has a private setter. When a key is missing from the JSON, the Long and
 * Boolean fields keep their defaults of 0 or false, while the missing strings stay uninitialized.
 * Equality and hashing use the same seven fields, so equal objects always have equal hash codes.
 */
package com.belvitia.prontipagos.cardPayment.domain

import com.google.gson.annotations.SerializedName

class MercadoPagoClientTO{

    @SerializedName("id")
    var id: Long = 0
        private set
    @SerializedName("mercadoPagoId")
    lateinit var mercadoPagoId: String
        private set
    @SerializedName("nodeId")
    var nodeId: Long = 0
        private set
    @SerializedName("email")
    lateinit var email: String
        private set
    @SerializedName("cardPayment")
    var cardPayment: Boolean = false
        private set
    @SerializedName("cardPaymentScheduleId")
    var cardPaymentScheduleId: Long = 0
        private set
    @SerializedName("active")
    var active: Boolean = false
        private set


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MercadoPagoClientTO)return false

        if (id != other.id)return false
        if (mercadoPagoId != other.mercadoPagoId)return false
        if (nodeId != other.nodeId)return false
        if (email != other.email)return false
        if (cardPayment != other.cardPayment)return false
        if (cardPaymentScheduleId != other.cardPaymentScheduleId)return false
        if (active != other.active)return false
        return true
    }

    /**
     * Combines the fields as 31 * previous + next in declaration order, and Boolean hashes are
     * 1231 for true and 1237 for false, so flipping active changes the result. An unset
     * mercadoPagoId or email makes this throw UninitializedPropertyAccessException.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + mercadoPagoId.hashCode()
        result = 31 * result + nodeId.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + cardPayment.hashCode()
        result = 31 * result + cardPaymentScheduleId.hashCode()
        result = 31 * result + active.hashCode()
        return result
    }

    override fun toString(): String {
        return "MercadoPagoClientTO(id=$id, mercadoPagoId=$mercadoPagoId, nodeId=$nodeId, email=$email, cardPayment=$cardPayment, cardPaymentScheduleId=$cardPaymentScheduleId, active=$active)"
    }
}
