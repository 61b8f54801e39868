/*
 * Gson-mapped daily and monthly card payment limits for a node, kept as BigDecimal so amounts
 * avoid binary floating-point rounding.
 */
package com.belvitia.prontipagos.cardPayment.domain

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class LimitCardPaymentTO(
    @SerializedName("id") var id: Long,
    @SerializedName("nodeId") var nodeId: Long,
    @SerializedName("dailyLimit") var dailyLimit: BigDecimal,
    @SerializedName("monthlyLimit") var monthlyLimit: BigDecimal
)
