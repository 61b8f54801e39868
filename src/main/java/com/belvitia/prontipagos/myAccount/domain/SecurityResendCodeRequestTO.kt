/*
 * Sends a jwt and a token together under the keys jwt and token, so a verification code can be
 * resent. Both strings are non-null, and equality needs both to match.
 */
package com.belvitia.prontipagos.myAccount.domain

import com.google.gson.annotations.SerializedName

class SecurityResendCodeRequestTO(
    @SerializedName("jwt")
    private val jwt: String,
    @SerializedName("token")
    private val token: String
) {

    /**
     * Compares the two strings one after another; the first one that differs ends the check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SecurityResendCodeRequestTO) return false

        if (jwt != other.jwt) return false
        if (token != other.token) return false

        return true
    }

    override fun hashCode(): Int {
        var result = jwt.hashCode()
        result = 31 * result + token.hashCode()
        return result
    }

    override fun toString(): String {
        return "SecurityResendCodeRequestTO(jwt=$jwt, token=$token)"
    }


}
