/*
 * Request body sent by AccountSecurityApiClient.checkCodeUpdateCredential. Its code and token
 * fields are private and reach JSON only through Gson's field reflection.
 */
package com.belvitia.prontipagos.myAccount.domain

import com.google.gson.annotations.SerializedName

class CheckCodeSecurityRequestTO(

    @SerializedName("code")
    private val code: String,

    @SerializedName("token")
    private val token: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckCodeSecurityRequestTO) return false
        if (code != other.code) return false
        if (token != other.token) return false
        return true
    }

    /**
     * The hash starts from code's hash, then multiplies by 31 and adds token's hash, keeping it
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + token.hashCode()
        return result
    }

    override fun toString(): String {
        return "CheckCodeSecurityRequestTO(code=$code, token=$token)"
    }


}
