/*
 * Request body for AccountSecurityApiClient.closeSession. It serializes the sessionId passed in
 * and a userId that is always initialized to the empty string.
 */
package com.belvitia.prontipagos.myAccount.domain

import com.google.gson.annotations.SerializedName

class CloseSessionTO(

    @SerializedName("sessionId")
    private val sessionId: String,
) {

    /**
     * Declared in the class body rather than the constructor, so every instance built in code
     * carries "" here and equality effectively rests on sessionId.
     */
    @SerializedName("userId")
    private val userId: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CloseSessionTO) return false
        if (sessionId != other.sessionId) return false
        if (userId != other.userId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = sessionId.hashCode()
        result = 31 * result + userId.hashCode()
        return result
    }

    override fun toString(): String {
        return "CloseSessionTO(sessionId=$sessionId, userId=$userId)"
    }


}
