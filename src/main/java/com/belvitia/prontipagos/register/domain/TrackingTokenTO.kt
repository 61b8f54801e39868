/*
 * Tracking record returned by a token lookup: name, email, status id, attempt count and limit,
 * landing id, phone number and carrier id.
 */
package com.belvitia.prontipagos.register.domain

import com.google.gson.annotations.SerializedName

data class TrackingTokenTO(
    @SerializedName("name") private  var name: String,
    @SerializedName("email") private var email: String,
    @SerializedName("statusUserRegisterId") private var statusUserRegisterId: Long,
    @SerializedName("attemps") private var attemps: Int,
    @SerializedName("limitAttemps") private var limitAttemps: Int,
    @SerializedName("landingId") private var landingId: Long,
    @SerializedName("msisdn") val msisdn: Long,
    @SerializedName("carrierId") private var carrierId: Long,
)
