/*
 * Holds a document status read from JSON by Gson; only id can be read from outside, while name and
 * active show only through equals, hashCode and toString.
 */
package com.belvitia.prontipagos.credit.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DocumentStatusTO: Serializable {

    @SerializedName("id")
    val id: Long? = null

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("active")
    private var active: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentStatusTO) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (active != other.active) return false

        return true
    }

    /**
     * Each field is folded in with factor 31 and nulls count as 0; for example, id 1, name null
     * and active false give 31*31*1 + 1237 = 2198.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + active.hashCode()
        return result
    }

    override fun toString(): String {
        return "DocumentStatusTO(id=$id, name=$name, active=$active)"
    }
}
