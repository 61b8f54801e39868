package com.belvitia.prontipagos.qrSell.domain

import com.google.gson.annotations.SerializedName

/**
 * Body of the QR payment status check: the id of the generated QR charge.
 */
data class QrPaymentCheckRequestTO(
    @SerializedName("id")
    val id: Long
)
