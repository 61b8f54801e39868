/*
 * Describes one buy record that Gson fills from the JSON keys id, date, banco, cantidad, name,
 * description and reference.
 */
package com.belvitia.prontipagos.myActivity.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

/**
 * All fields are nullable vars defaulting to null, and cantidad is a BigDecimal, so its decimal
 * digits stay exact.
 */
data class BuyReportTO(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("date") var date: String? = null,
    @SerializedName("banco") var banco: String? = null,
    @SerializedName("cantidad") var cantidad: BigDecimal? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("reference") var reference: String? = null,
) : Serializable
