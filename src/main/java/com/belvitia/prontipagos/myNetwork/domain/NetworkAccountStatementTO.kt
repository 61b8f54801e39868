/*
 * Gson-mapped account statement row. Every field is nullable, so callers must handle absent
 * values, and the monetary amounts use BigDecimal to keep their decimals exact.
 */
package com.belvitia.prontipagos.myNetwork.domain

import com.belvitia.prontipagos.referenced.domain.NodeTO
import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * nodeTO reuses the referenced-domain NodeTO type, and creationTime stays a raw Long with no
 * conversion here.
 */
data class NetworkAccountStatementTO(
    @SerializedName("nodeTO") val nodeTO: NodeTO?,
    @SerializedName("creationTime") val creationTime: Long?,
    @SerializedName("totalTx") val totalTx: Long?,
    @SerializedName("txAmount") val txAmount: BigDecimal?,
    @SerializedName("openingBonus") val openingBonus: BigDecimal?,
    @SerializedName("salesBonus") val salesBonus: BigDecimal?,
    @SerializedName("retentionBonus") val retentionBonus: BigDecimal?,
    @SerializedName("salesProfit") val salesProfit: BigDecimal?,
    @SerializedName("totalPayment") val totalPayment: BigDecimal?,
)
