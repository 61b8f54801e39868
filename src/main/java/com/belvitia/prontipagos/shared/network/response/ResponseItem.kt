/*
 * Generic envelope for backend JSON replies: a numeric code, a message key, the message text and a
 * payload of type T that may be null.
 */
package com.belvitia.prontipagos.shared.network.response

import com.google.gson.annotations.SerializedName

data class ResponseItem<T>(
    @SerializedName("code") val code: Int,
    @SerializedName("messageKey") val messageKey: String,
    @SerializedName("message") val message: String,
    @SerializedName("payload") val payload: T?
)
