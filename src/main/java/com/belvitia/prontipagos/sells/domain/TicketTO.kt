/*
 * Carries one sale's receipt details as a Gson-mapped value, with amounts and commission kept as
 * strings and status defaulting to "Exitosa" when the caller omits it.
 */
package com.belvitia.prontipagos.sells.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

/**
 * Implementing Serializable requires every field type, Date included, to be serializable too.
 */
data class TicketTO(
    @SerializedName("reference")
    val reference: String,
    @SerializedName("product")
    val product: String,
    @SerializedName("status")
    val status: String = "Exitosa",
    @SerializedName("amount")
    val amount: String,
    @SerializedName("commission")
    val commission: String,
    @SerializedName("pos")
    val pos: String,
    @SerializedName("auth")
    val auth: String,
    @SerializedName("date")
    val date: Date,
    @SerializedName("productType")
    val productType: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("posName")
    val posName: String,
    @SerializedName("additionalInfo")
    val additionalInfo: String
) : Serializable
