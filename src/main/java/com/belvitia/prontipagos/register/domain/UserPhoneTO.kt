/*
 * Nested phone object; the carrier defaults to 0 when the caller leaves it out.
 */
package com.belvitia.prontipagos.register.domain

import com.google.gson.annotations.SerializedName

data class UserPhoneTO(
    @SerializedName("msisdn") private val msisdn: Long,
    @SerializedName("carrier") private val carrier: Long = 0,
)
