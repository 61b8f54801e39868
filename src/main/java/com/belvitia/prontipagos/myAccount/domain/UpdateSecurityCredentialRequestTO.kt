/*
 * Sends a credential reference along with the id of the notification channel to use. Only
 * reference is readable from outside, while notificationChannelId stays private.
 */
package com.belvitia.prontipagos.myAccount.domain

import com.google.gson.annotations.SerializedName

class UpdateSecurityCredentialRequestTO(
    @SerializedName("reference")
    val reference: String,
    @SerializedName("notificationChannelId")
    private val notificationChannelId: Long,


) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is UpdateSecurityCredentialRequestTO) return false
        if (notificationChannelId != other.notificationChannelId) return false
        if (reference != other.reference) return false
        return true
    }

    /**
     * The hash starts from notificationChannelId and then mixes in reference, the reverse of their
     * declaration order; equal requests still hash alike because equals checks the same two
     * fields.
     */
    override fun hashCode(): Int {
        var result = notificationChannelId.hashCode()
        result = 31 * result + reference.hashCode()
        return result
    }

    override fun toString(): String {
        return "UpdateSecurityCredentialRequestTO(notificationChannelId=$notificationChannelId, reference=$reference)"
    }

}
