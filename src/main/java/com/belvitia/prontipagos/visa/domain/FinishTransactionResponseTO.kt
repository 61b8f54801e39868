/*
 * Reply payload of finishTransaction, shaped like BeginTransactionResponseTO: code, description
 * and message default to null, and status defaults to false.
 */
package com.belvitia.prontipagos.visa.domain

import com.google.gson.annotations.SerializedName

data class FinishTransactionResponseTO(
    @SerializedName("code") var code: Long? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("status") var status: Boolean = false,
)
