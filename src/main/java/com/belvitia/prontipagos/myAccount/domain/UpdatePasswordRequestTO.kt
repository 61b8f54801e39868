/*
 * Pairs the current password with the new one (key value) for a password change. Both are non-null
 * strings, and equality needs both to match.
 */
package com.belvitia.prontipagos.myAccount.domain

import com.google.gson.annotations.SerializedName

class UpdatePasswordRequestTO(
    @SerializedName("currentPassword")
    private val currentPassword: String,
    @SerializedName("value")
    private val value: String
) {

    /**
     * Two requests are equal only when both the current and the new password match; matching the
     * new password alone is not enough.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is UpdatePasswordRequestTO) return false

        if (currentPassword != other.currentPassword) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currentPassword.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "UpdatePasswordRequestTO(currentPassword=$currentPassword, value=$value)"
    }


}
