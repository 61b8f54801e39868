/*
 * Holds a document entry read from JSON by Gson; all four fields take part in equals and hashCode,
 * and only id can be read from outside.
 */
package com.belvitia.prontipagos.credit.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DocumentTO: Serializable {

    @SerializedName("id")
    val id: Long? = null

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("description")
    private var description: String? = null

    @SerializedName("active")
    private var active: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentTO) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (active != other.active) return false

        return true
    }

    /**
     * Fields are folded in the order id, name, description, active with factor 31, so reordering
     * them changes the hash values; nulls add 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + active.hashCode()
        return result
    }

    override fun toString(): String {
        return "DocumentTO(id=$id, name=$name, description=$description, active=$active)"
    }
}
