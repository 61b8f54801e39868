/*
 * Request body for changing the phone number: the tracking token plus the new phone in a nested
 * object.
 */
package com.belvitia.prontipagos.register.domain

import com.google.gson.annotations.SerializedName

data class UpdateMsisdnRequestTO(
    @SerializedName("token") private val token: String,
    @SerializedName("userPhoneTO") private val userPhoneTO: UserPhoneTO
)
