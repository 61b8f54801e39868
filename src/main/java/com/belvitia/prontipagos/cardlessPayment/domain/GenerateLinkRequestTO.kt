/*
 * Request body for generating a link, serialized under the amount and concept JSON keys.
 */
package com.belvitia.prontipagos.cardlessPayment.domain

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class GenerateLinkRequestTO(
    @SerializedName("amount")
    val amount: BigDecimal,

    @SerializedName("concept")
    val concept: String
)
