/*
 * Registration body; Gson writes both fields under these keys, and appId is 3 unless given.
 */
package com.belvitia.prontipagos.shared.pushNotificationFirebase.domain

import com.google.gson.annotations.SerializedName

data class DeviceRequestTO(
    @SerializedName("tokenDevice")
    val tokenDevice: String,
    @SerializedName("appId")
    val appId: Long = 3
)
