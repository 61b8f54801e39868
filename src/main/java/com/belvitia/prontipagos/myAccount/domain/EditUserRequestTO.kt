/*
 * Holds a user edit as a value that Gson maps to JSON through each @SerializedName key, and that
 * Java serialization can carry. All six fields are nullable, so a caller can leave any of them
 * unset; with Gson's default settings, null fields are left out of the JSON.
 */
package com.belvitia.prontipagos.myAccount.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class EditUserRequestTO(

    @SerializedName("id")
    private val id: Long?,

    @SerializedName("email")
    private val email: String?,

    @SerializedName("cellphone")
    val cellphone: Long?,

    @SerializedName("profile")
    private val profile: Long?,

    @SerializedName("ussdEnabled")
    private val ussdEnabled: Boolean?,

    @SerializedName("active")
    private val active: Boolean?,

    ) : Serializable {

    /**
     * Kotlin's == on nullable values treats two nulls as equal. Two requests match only when all
     * six fields match, including which of them are left null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is EditUserRequestTO) return false

        if (id != other.id) return false
        if (email != other.email) return false
        if (cellphone != other.cellphone) return false
        if (profile != other.profile) return false
        if (ussdEnabled != other.ussdEnabled) return false
        if (active != other.active) return false

        return true
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, with null
     * adding 0, so equal requests always hash alike; with every field null the result is 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (cellphone?.hashCode() ?: 0)
        result = 31 * result + (profile?.hashCode() ?: 0)
        result = 31 * result + (ussdEnabled?.hashCode() ?: 0)
        result = 31 * result + (active?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EditUserRequestTO(id=$id, email=$email, cellphone=$cellphone, profile=$profile, ussdEnabled=$ussdEnabled, active=$active)"
    }

}
