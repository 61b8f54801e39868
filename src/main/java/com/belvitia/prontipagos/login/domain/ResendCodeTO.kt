/*
 * Request body for resendCodeStandard.
 */
package com.belvitia.prontipagos.login.domain

import com.google.gson.annotations.SerializedName

/**
 * channelId defaults to 2 when not given; trackingId has no default and must be supplied.
 */
data class ResendCodeTO(
    @SerializedName("accessToken")
    val accessToken: String,

    @SerializedName("deviceId")
    val deviceId: String,

    @SerializedName("channelId")
    val channelId: Long = 2,

    @SerializedName("trackingId")
    val trackingId: Long,
)
