/*
 * Holds a payment type read from JSON by Gson: an optional id, an optional name and an active flag
 * that defaults to false.
 */
package com.belvitia.prontipagos.myNetwork.domain

import com.google.gson.annotations.SerializedName

class PaymentTypeTO {

    @SerializedName("id")
    var id: Long? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("active")
    var active = false
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentTypeTO) return false
        val that = other as PaymentTypeTO
        if (id != that.id) return false
        if (name != that.name) return false
        return active == that.active
    }

    override fun hashCode(): Int {
        // For id = 1, name = null and active = true, the steps give 1, then 31, then 31 * 31 +
        // 1231 = 2192.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + active.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentTypeTO(id=$id, name=$name, active=$active)"
    }

}
