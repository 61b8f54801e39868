/*
 * Holds a credit status that Gson reads from JSON and fills by reflection; equality and hashing
 * cover id, name and active together.
 */
package com.belvitia.prontipagos.credit.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CreditStatusTO: Serializable {

    @SerializedName("id")
    val id: Long? = null

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("active")
    private var active: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreditStatusTO) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (active != other.active) return false

        return true
    }

    /**
     * Null fields add 0 and false hashes to 1237, so an instance with every field empty hashes to
     * 1237.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + active.hashCode()
        return result
    }

    override fun toString(): String {
        return "CreditStatusTO(id=$id, name=$name, active=$active)"
    }
}
