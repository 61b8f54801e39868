/*
 * Request body for validateCodeStandard, sending the entered code together with the credentials
 * and device.
 */
package com.belvitia.prontipagos.login.domain

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null, so each key is written to the JSON body.
 */
data class CheckCodeTO(
    @SerializedName("accessToken")
    val accessToken: String,

    @SerializedName("username")
    val username: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("deviceId")
    val deviceId: String,

    @SerializedName("code")
    val code: String,

    @SerializedName("trackingId")
    val trackingId: Long,
)
