/*
 * Gson decodes each row of the list that getDetailedInfo returns into this class; the month and
 * year come both as text and as numbers.
 */
package com.belvitia.prontipagos.referenced.domain

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ResponseDetailReferenceTO (

    @SerializedName("saleDateMonth")
    val saleDateMonth: String,
    @SerializedName("monthNumber")
    val monthNumber: Int,
    @SerializedName("yearNumber")
    val yearNumber: Int,
    @SerializedName("paymentStartDateMonth")
    val paymentStartDateMonth: String,
    @SerializedName("paymentDateDateMonth")
    val paymentDateDateMonth: String,
    @SerializedName("paymentCreated")
    val paymentCreated: String,
    @SerializedName("totalTx")
    val totalTx: BigDecimal,
    @SerializedName("totalAmount")
    val totalAmount: BigDecimal,
    @SerializedName("totalRealAmount")
    val totalRealAmount: BigDecimal,
    @SerializedName("totalCommissionAmount")
    val totalCommissionAmount: BigDecimal,
    @SerializedName("paymentRealAmount")
    val paymentRealAmount: BigDecimal,

)
