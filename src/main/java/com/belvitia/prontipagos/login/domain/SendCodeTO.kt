/*
 * Code request body: deviceId is required, accessToken may be null, and channelId defaults to 1.
 */
package com.belvitia.prontipagos.login.domain

import com.google.gson.annotations.SerializedName

data class SendCodeTO (
    @SerializedName("accessToken") val accessToken: String? = null,
    @SerializedName("channelId") val channelId: Long = 1,
    @SerializedName("deviceId") val deviceId: String,
)
