/*
 * Wraps the one device id sent under the JSON key userDeviceId. Equality and hash depend on that
 * id alone, so two requests for the same device compare equal.
 */
package com.belvitia.prontipagos.myAccount.domain

import com.google.gson.annotations.SerializedName

class InactivateSessionRequestTO(
    @SerializedName("userDeviceId")
    private val userDeviceId: Long,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is InactivateSessionRequestTO) return false
        return userDeviceId == other.userDeviceId
    }

    override fun hashCode(): Int {
        return userDeviceId.hashCode()
    }

    override fun toString(): String {
        return "InactivateSessionRequestTO(userDeviceId=$userDeviceId)"
    }


}
