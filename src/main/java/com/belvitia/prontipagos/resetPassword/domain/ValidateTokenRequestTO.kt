/*
 * JSON body for the token-validation call, naming the user by id and email along with the token
 * and device id.
 */
package com.belvitia.prontipagos.resetPassword.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ValidateTokenRequestTO(
    @SerializedName("id")
    val id: Long,
    @SerializedName("email")
    val email: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("deviceId")
    val deviceId: String
): Serializable
