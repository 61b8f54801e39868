/*
 * Reply payload of beginTransaction, wrapped in ResponseItem; every field has a default, so absent
 * keys stay null, or false for status.
 */
package com.belvitia.prontipagos.visa.domain

import com.google.gson.annotations.SerializedName

data class BeginTransactionResponseTO(
    @SerializedName("code") var code: Long? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("status") var status: Boolean = false,
)
