/*
 * Carries one ad type record decoded by Gson, with the same seven keys and layout as the page
 * record. Two instances compare equal only when every field matches, and dates compare by their
 * millisecond instant through Date.equals.
 */
package com.belvitia.prontipagos.informative.domain

import com.google.gson.annotations.SerializedName

import java.util.Date

class AdTypeTO {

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
        if (other !is AdTypeTO) return false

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
        // Folds the fields in declaration order with multiplier 31. For example, an id of 3 seeds
        // the result with 3, and the next step gives 93 plus the hash of name, so fields that are
        // equal under equals always give equal hashes.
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
        return "AdTypeTO(id=$id, name=$name, active=$active, dateCreated=$dateCreated, dateAltered=$dateAltered, createUser=$createUser, alterUser=$alterUser)"
    }
}
