/*
 * Gson-mapped card brand record whose properties are all mutable and non-null in Kotlin, with
 * creation and alteration timestamps held as java.util.Date and user ids as Long.
 */
package com.belvitia.prontipagos.cardPayment.domain

import com.google.gson.annotations.SerializedName
import java.util.Date

data class CardBrandTO (
    @SerializedName("id") var id: Long,
    @SerializedName("name") var name: String,
    @SerializedName("code") var code: String,
    @SerializedName("isActive") var isActive: Boolean,
    @SerializedName("dateCreated") var dateCreated: Date,
    @SerializedName("dateAltered") var dateAltered: Date,
    @SerializedName("createUser") var createUser: Long,
    @SerializedName("alterUser") var alterUser: Long
)
