/*
 * Request body holding a device push token and its platform, both required strings.
 */
package com.hubspot.mobilesdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddDeviceTokenRequest(
    @Json(name = "devicePushToken")
    val devicePushToken: String,
    @Json(name = "platform")
    val platform: String
)
