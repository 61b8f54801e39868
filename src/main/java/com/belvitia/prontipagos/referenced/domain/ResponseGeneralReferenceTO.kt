/*
 * Carries one node's reference summary as Gson reads it from JSON, with each key bound by
 * @SerializedName. Every property is nullable, so a missing key arrives as null, and amounts stay
 * BigDecimal to keep exact decimals.
 */
package com.belvitia.prontipagos.referenced.domain

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ResponseGeneralReferenceTO(
    @SerializedName("nodeId") val nodeId: Long?,
    @SerializedName("nodeName") val nodeName: String?,
    @SerializedName("estatus") val estatus: Int?,
    @SerializedName("dateCreated") val dateCreated: String?,
    @SerializedName("expireDate") val expireDate: String?,
    @SerializedName("leftDay") val leftDay: Int?,
    @SerializedName("totalAmount") val totalAmount: BigDecimal?,
    @SerializedName("totalCommissionAmount") val totalCommissionAmount: BigDecimal?,
    @SerializedName("active") val active: Boolean?
)
