/*
 * Holds one reference rule tied to a product by productId, with a regex string, a type, a
 * confirmation flag and audit fields for who created or changed it and when.
 */
package com.belvitia.prontipagos.sells.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Implements Serializable, so every property type, including Date, must stay serializable.
 */
data class ReferenceProductTO(
    @SerializedName("id")
    val id: Long,
    @SerializedName("reference")
    val reference: String,
    @SerializedName("regex")
    val regex: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("createUser")
    val createUser: Long,
    @SerializedName("alterUser")
    val alterUser: Long,
    @SerializedName("createDate")
    val createDate: Date,
    @SerializedName("alteredDate")
    val alteredDate: Date,
    @SerializedName("productId")
    val productId: Long,
    @SerializedName("confirmation")
    val confirmation: Boolean
) : Serializable
