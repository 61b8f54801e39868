/*
 * Carries the token, code and device id as the JSON body of the standard confirmation call.
 */
package com.belvitia.prontipagos.register.domain

import com.google.gson.annotations.SerializedName

data class ConfirmSuscriptonRequestTO(
    @SerializedName("token") private val token: String,
    @SerializedName("code") private val code: String,
    @SerializedName("deviceId") private val deviceId: String,
)
