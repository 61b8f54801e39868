/*
 * Mutable Gson-mapped carrier with a nullable id and name. Equality and hashing use both fields.
 */
package com.belvitia.prontipagos.myAccount.domain

import com.google.gson.annotations.SerializedName

class CarrierTO {
    @SerializedName("id")
    var id: Long? = null

    @SerializedName("name")
    var name: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarrierTO) return false

        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Because both fields are var, changing one after the object is placed in a HashSet or used as
     * a HashMap key leaves it under a stale hash.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CarrierTO(id=$id, name=$name)"
    }


}
