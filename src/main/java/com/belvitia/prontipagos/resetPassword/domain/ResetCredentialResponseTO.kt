/*
 * Holds the payload returned by the reset and resend-code calls, and Gson fills it from the JSON
 * keys. equals, hashCode and toString are written by hand and use all three fields, including the
 * private notificationChannelId.
 */
package com.belvitia.prontipagos.resetPassword.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ResetCredentialResponseTO : Serializable {
    @SerializedName("notificationChannelId")
    private var notificationChannelId: Long = 0

    /**
     * lateinit, and equals, hashCode and toString all read it. If the JSON had no reference, each
     * of them throws UninitializedPropertyAccessException.
     */
    @SerializedName("reference")
    lateinit var reference: String

    @SerializedName("ttl")
    var ttl: Long = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResetCredentialResponseTO) return false

        if (this.notificationChannelId != other.notificationChannelId) return false
        if (this.reference != other.reference) return false
        if (this.ttl != other.ttl) return false

        return true
    }

    override fun hashCode(): Int {
        // 31-multiplier fold: it starts from the channel id hash, then mixes in reference and ttl,
        // so objects equal under equals above hash alike.
        var result: Int = this.notificationChannelId.hashCode()
        result = 31 * result + this.reference.hashCode()
        result = 31 * result + this.ttl.hashCode()
        return result
    }

    override fun toString(): String {
        return "ResetCredentialResponseTO(notificationChannelId=${this.notificationChannelId}, " +
                "reference=${this.reference}, ttl=${this.ttl})"
    }
}
