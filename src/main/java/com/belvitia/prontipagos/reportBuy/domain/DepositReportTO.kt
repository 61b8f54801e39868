/*
 * Request body for depositReport, carrying a whole BankTO and a file URL. Gson reads fields
 * directly, so the private defaulted channelId and ip are still serialized.
 */
package com.belvitia.prontipagos.reportBuy.domain

import com.google.gson.annotations.SerializedName

data class DepositReportTO (
    @SerializedName("bankId") val bankId: BankTO,
    @SerializedName("urlFile") val urlFile: String,
    @SerializedName("channelId")
    private val channelId: Int = 2,

    @SerializedName("ip")
    private val ip: String = "0.0.0.0"
    )
