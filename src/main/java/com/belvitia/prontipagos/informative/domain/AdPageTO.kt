/*
 * Holds one ad page record as Gson fills it from JSON, matching each field to the key named in its
 * SerializedName. Every field is private with no accessor, so the data can only be read through
 * value equality, the hash and the debug string. All three of those read the three lateinit
 * fields.
 */
package com.belvitia.prontipagos.informative.domain

import com.google.gson.annotations.SerializedName

import java.util.Date

class AdPageTO {

    @SerializedName("id")
    private var id: Long = 0

    @SerializedName("name")
    private lateinit var name: String

    @SerializedName("active")
    private var active: Boolean = false

    @SerializedName("dateCreated")
    private lateinit var dateCreated: Date

    @SerializedName("dateAltered")
    private lateinit var dateAltered: Date

    @SerializedName("createUser")
    private var createUser: Long = 0

    @SerializedName("alterUser")
    private var alterUser: Long = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdPageTO) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (active != other.active) return false
        if (dateCreated != other.dateCreated) return false
        if (dateAltered != other.dateAltered) return false
        if (createUser != other.createUser) return false
        if (alterUser != other.alterUser) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + active.hashCode()
        result = 31 * result + dateCreated.hashCode()
        result = 31 * result + dateAltered.hashCode()
        result = 31 * result + createUser.hashCode()
        result = 31 * result + alterUser.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdPageTO(id=$id, name=$name, active=$active, dateCreated=$dateCreated, dateAltered=$dateAltered, createUser=$createUser, alterUser=$alterUser)"
    }
}
