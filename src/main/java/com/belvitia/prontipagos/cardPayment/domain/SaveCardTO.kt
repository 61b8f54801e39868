/*
 * Wraps a single card token so that Gson serializes it as an object with one token key, and
 * equality and the hash code depend on that token alone.
 */
package com.belvitia.prontipagos.cardPayment.domain

import com.google.gson.annotations.SerializedName

class SaveCardTO(
    @SerializedName("token") val token: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SaveCardTO) return false
        if (token != other.token) return false
        return true
    }

    override fun hashCode(): Int {
        return token.hashCode()
    }

    override fun toString(): String {
        return "SaveCardTO(token=$token)"
    }


}
