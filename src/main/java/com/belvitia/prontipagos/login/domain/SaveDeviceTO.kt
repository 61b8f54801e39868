/*
 * Request body with the device id, access token, a tracking id defaulting to 0 and a fixed default
 * channel string.
 */
package com.belvitia.prontipagos.login.domain

import com.google.gson.annotations.SerializedName

data class SaveDeviceTO(
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("trackingId") val trackingId: Long = 0L,
    @SerializedName("accessToken") val accessToken: String,
    @SerializedName("channel") val channel: String = "com.belvitia.prontipagos",
)
