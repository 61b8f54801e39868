/*
 * QR payment request for Gson; the default sellChannelId applies only when Kotlin code builds it,
 * since Gson skips the constructor when reading.
 */
package com.belvitia.prontipagos.qrSell.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class QrPaymentRequestTO(
    @SerializedName("buyAmount")
    val buyAmount: BigDecimal?,
    @SerializedName("withdrawalAmount")
    private val withdrawalAmount: BigDecimal?,
    @SerializedName("sellChannelId")
    private val sellChannelId: Long? = 32): Serializable
