/*
 * Holds a client-info payload that Gson fills from JSON. It pairs a key string with the nested
 * client and limit objects and an integer limit count. The setters are private, so values arrive
 * only through Gson's reflective field writes, and equality, hashing and printing all cover the
 * same four fields.
 */
package com.belvitia.prontipagos.cardPayment.domain

import com.google.gson.annotations.SerializedName

class MercadoPagoClientInfoTO {

    @SerializedName("publicKey")
    lateinit var publicKey: String
        private set
    @SerializedName("mercadoPagoClientTO")
    lateinit var mercadoPagoClientTO: MercadoPagoClientTO
        private set
    @SerializedName("limitCardPaymentTO")
    lateinit var limitCardPaymentTO: LimitCardPaymentTO
        private set
    @SerializedName("cardLimits")
    var cardLimits: Int = 0
        private set

    /**
     * Reads every lateinit field, so comparing an instance whose JSON lacked publicKey or a nested
     * object throws UninitializedPropertyAccessException instead of returning false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MercadoPagoClientInfoTO)return false
        if (publicKey != other.publicKey)return false
        if (mercadoPagoClientTO != other.mercadoPagoClientTO)return false
        if (limitCardPaymentTO != other.limitCardPaymentTO)return false
        if (cardLimits != other.cardLimits)return false
        return true
    }

    override fun hashCode(): Int {
        var result = publicKey.hashCode()
        result = 31 * result + mercadoPagoClientTO.hashCode()
        result = 31 * result + limitCardPaymentTO.hashCode()
        result = 31 * result + cardLimits.hashCode()
        return result
    }

    override fun toString(): String {
        return "MercadoPagoClientInfoTO(publicKey=$publicKey, mercadoPagoClientTO=$mercadoPagoClientTO, limitCardPaymentTO=$limitCardPaymentTO, cardLimits=$cardLimits)"
    }


}
