/*
 * Gson body for beginTransaction, carrying a serial number, a BigDecimal amount and a concept in
 * private fields.
 */
package com.belvitia.prontipagos.visa.domain

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class BeginTransactionRequestTO(
    @SerializedName("serialNumber") private val serialNumber: String,
    @SerializedName("amount") private val amount: BigDecimal,
    @SerializedName("concept") private val concept: String,
)
