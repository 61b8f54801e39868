package com.belvitia.prontipagos.login.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @param requiresMfa Campo que indica cuando se requiere MFA en el login
 * @param userId id del usuario del login
 * @param deviceId id del dispositivo utilizado en el login
 * @param accessToken Token de acceso
 * */

data class LoginResponseTO(
    @SerializedName("requiresMfa")
    val requiresMfa: Boolean,

    @SerializedName("userId")
    val userId: Long,

    @SerializedName("deviceId")
    val deviceId: String,

    @SerializedName("accessToken")
    val accessToken: String?,

    @SerializedName("refreshToken")
    val refreshToken: String?,

    @SerializedName("email")
    val email: String,

    @SerializedName("msisdn")
    val msisdn: Long,

    @SerializedName("nodeId")
    val nodeId: Long
) : Serializable {

    /** The account's user name, which the backend sends beside these fields. */
    @SerializedName("username")
    var username: String? = null
        private set

    /**
     * Keeps every other field, including refreshToken, and swaps only accessToken. Passing null
     * clears it, the same as copy(accessToken = ...).
     */
    companion object {
        /**
         * Lets Java call LoginResponseTO.copyWithAccessToken directly without going through
         * Companion.
         */
        @JvmStatic
        fun copyWithAccessToken(to: LoginResponseTO, accessToken: String?): LoginResponseTO {
            return LoginResponseTO(
                to.requiresMfa,
                to.userId,
                to.deviceId,
                accessToken,
                to.refreshToken,
                to.email,
                to.msisdn,
                to.nodeId
            ).also { it.username = to.username }
        }
    }
}
