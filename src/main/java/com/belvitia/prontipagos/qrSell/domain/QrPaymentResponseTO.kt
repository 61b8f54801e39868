/*
 * Holds the server's generated QR payment; Gson fills each nullable field from its annotated JSON
 * key, leaving null when absent.
 */
package com.belvitia.prontipagos.qrSell.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QrPaymentResponseTO(
    @SerializedName("id") val id: Long?,
    @SerializedName("paymentReference") private val paymentReference: String?,
    @SerializedName("qrUrl") val qrUrl: String?,
    @SerializedName("ttl") val ttl: Int?
):Serializable
