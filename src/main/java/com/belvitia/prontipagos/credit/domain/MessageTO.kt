/*
 * Holds a message entry read from JSON by Gson; every field is private, so its contents show only
 * through equals, hashCode and toString.
 */
package com.belvitia.prontipagos.credit.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MessageTO : Serializable {

    /**
     * id, messageTypeId and sort are nullable and stay null when the JSON lacks them, while active
     * defaults to false.
     */
    @SerializedName("id")
    private var id: Long? = null

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("messageTypeId")
    private var messageTypeId: Long? = null

    @SerializedName("sort")
    private var sort: Int? = null

    @SerializedName("active")
    private var active: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageTO) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (messageTypeId != other.messageTypeId) return false
        if (sort != other.sort) return false
        if (active != other.active) return false

        return true
    }

    /**
     * With all nullable fields null and active false, the four multiplications by 31 keep 0, and
     * only the 1237 from false remains.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (messageTypeId?.hashCode() ?: 0)
        result = 31 * result + (sort?.hashCode() ?: 0)
        result = 31 * result + active.hashCode()
        return result
    }

    override fun toString(): String {
        return "MessageTO(id=$id, name=$name, messageTypeId=$messageTypeId, sort=$sort, active=$active)"
    }
}
