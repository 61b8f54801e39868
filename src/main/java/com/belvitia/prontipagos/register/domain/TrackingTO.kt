/*
 * Request body for sending a code: the tracking token and a numeric channel id.
 */
package com.belvitia.prontipagos.register.domain

import com.google.gson.annotations.SerializedName

data class TrackingTO(
    @SerializedName("token") private val token: String,
    @SerializedName("channelId") private val channelId: Long,
)
