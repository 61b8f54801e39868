/*
 * Gson-mapped reply holding token, device id, tracking id and ttl; being Serializable, it can be
 * passed as an Intent or Bundle extra.
 */
package com.belvitia.prontipagos.login.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SendCodeResponseTO(
    @SerializedName("token") var token: String,
    @SerializedName("deviceId") private var deviceId: String,
    @SerializedName("trackingId") var trackingId: Long,
    @SerializedName("ttl") var ttl: Long,
) : Serializable
