/*
 * Body that sellProduct posts to sell one product, chosen by sku and category, for an amount and
 * reference.
 */
package com.belvitia.prontipagos.sells.domain

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class SellRequestTO(
    @SerializedName("amount")
    val amount: BigDecimal,
    @SerializedName("reference")
    val reference: String,
    @SerializedName("sku")
    val sku: String,
    @SerializedName("channelId")
    val channelId: Long,
    @SerializedName("categoryId")
    val categoryId: Long

)
