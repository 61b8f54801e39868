/*
 * Holds a single token for the JSON key token, with no constructor parameter or setter to fill it.
 */
package com.belvitia.prontipagos.myAccount.domain

import com.google.gson.annotations.SerializedName

class TokenRequestTO {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so equals,
     * hashCode and toString need it set first.
     */
    @SerializedName("token")
    private lateinit var token: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TokenRequestTO) return false

        if (token != other.token) return false

        return true
    }

    override fun hashCode(): Int {
        return token.hashCode()
    }

    override fun toString(): String {
        return "TokenRequestTO(token=$token)"
    }

}
