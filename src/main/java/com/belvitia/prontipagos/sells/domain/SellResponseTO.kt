/*
 * Result of sellProduct, whose transactionId is the value checkStatus takes as its query.
 */
package com.belvitia.prontipagos.sells.domain

import com.google.gson.annotations.SerializedName
import java.util.Date

data class SellResponseTO(
    @SerializedName("transactionDate")
    val transactionDate: Date,
    @SerializedName("transactionId")
    val transactionId: Long
)
