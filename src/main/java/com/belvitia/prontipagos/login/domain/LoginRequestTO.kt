/*
 * Request body shared by loginStandard and refreshToken.
 */
package com.belvitia.prontipagos.login.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields are nullable; Gson by default omits null fields, so the body holds only what was set.
 */
data class LoginRequestTO(
    @SerializedName("appName")
    val appName: String?,

    @SerializedName("version")
    val version: String?,

    @SerializedName("username")
    val username: String?,

    @SerializedName("password")
    val password: String?,

    @SerializedName("deviceId")
    val deviceId: String?,

    @SerializedName("token")
    val token: String?
): Serializable
