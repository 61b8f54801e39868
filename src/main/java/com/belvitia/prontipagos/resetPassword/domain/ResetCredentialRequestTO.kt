/*
 * Request body shared by the reset, resend-code and check-code calls. code is the only mutable,
 * nullable field, so it can be set after construction.
 */
package com.belvitia.prontipagos.resetPassword.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResetCredentialRequestTO(
    @SerializedName("id")
    val id: Long,
    @SerializedName("email")
    val email: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("credential")
    val credential: String,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("code")
    var code: String?
): Serializable
