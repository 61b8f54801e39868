/*
 * Payload that checkVersion returns inside ResponseItem.
 */
package com.belvitia.prontipagos.login.domain

import com.google.gson.annotations.SerializedName

/**
 * Pairs the app record with the mandatoryUpdate flag.
 */
data class CheckVersionResponseTO(
    @SerializedName("appTO")
    val appTO: AppTO,
    @SerializedName("mandatoryUpdate")
    val mandatoryUpdate: Boolean
)
