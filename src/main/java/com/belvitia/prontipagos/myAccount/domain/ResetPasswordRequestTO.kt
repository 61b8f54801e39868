/*
 * Carries a new credential value under the key value, together with the id of the user whose
 * password is being reset. Equality needs both fields to match.
 */
package com.belvitia.prontipagos.myAccount.domain

import com.google.gson.annotations.SerializedName

class ResetPasswordRequestTO(
    @SerializedName("value")
    private val value: String,
    @SerializedName("userId")
    private val userId: Long,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ResetPasswordRequestTO) return false

        if (value != other.value) return false
        if (userId != other.userId) return false

        return true
    }

    /**
     * Starts from the value's hash and mixes in userId with a factor of 31, so swapping which
     * request holds which value changes the hash.
     */
    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + userId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ResetPasswordRequestTO(value=$value, userId=$userId)"
    }

}
