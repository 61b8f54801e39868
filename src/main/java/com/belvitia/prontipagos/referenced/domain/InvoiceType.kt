/*
 * Gson maps JSON to this invoice type, which is nested in NodeTO; active arrives as an integer,
 * not a boolean.
 */
package com.belvitia.prontipagos.referenced.domain

import com.google.gson.annotations.SerializedName

data class InvoiceType(
    @SerializedName("id")
    val id: Long,
    @SerializedName("description")
    val description: String,
    @SerializedName("active")
    val active: Int
)
