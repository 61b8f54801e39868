/*
 * Builds the JSON body for the reset-URL request. Callers give only token, username and device id,
 * and the public secondary constructor fills osId, appName and version with fixed values. Gson
 * still writes those three private fields.
 */
package com.belvitia.prontipagos.resetPassword.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GenerateResetPasswordRequestTO private constructor(
    @SerializedName("token")
    val token: String,
    @SerializedName("osId")
    private val osId: Int,
    @SerializedName("appName")
    private val appName: String,
    @SerializedName("version")
    private val version: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("deviceId")
    val deviceId: String
): Serializable {
    constructor(token: String, username: String, deviceId: String) :
            this(token, 1, "com.belvitia.prontipagos", "1", username, deviceId)
}
