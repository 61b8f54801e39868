/*
 * Request body for logout.
 */
package com.belvitia.prontipagos.login.domain

import com.google.gson.annotations.SerializedName

/**
 * appName and version default to fixed strings; token and deviceId come after them, so callers
 * usually set those by name.
 */
data class LogoutRequestTO(
    @SerializedName("appName")
    val appName: String = "com.belvitia.prontipagos",

    @SerializedName("version")
    val version: String = "4.4.5-legacy",

    @SerializedName("token")
    val token: String,

    @SerializedName("deviceId")
    val deviceId: String,
)
