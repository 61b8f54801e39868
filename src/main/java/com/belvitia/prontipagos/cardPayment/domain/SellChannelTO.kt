/*
 * Holds a sales channel record that Gson deserializes, with each field bound to its JSON key
 * through SerializedName.
 */
package com.belvitia.prontipagos.cardPayment.domain

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only name and description are public, but the six private fields still count in the generated
 * equals and hashCode.
 */
data class SellChannelTO(
    @SerializedName("id")
    private val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("active")
    private val active: Boolean,
    @SerializedName("dateCreated")
    private val dateCreated: Date,
    @SerializedName("dateAltered")
    private val dateAltered: Date,
    @SerializedName("createUser")
    private val createUser: Long,
    @SerializedName("alterUser")
    private val alterUser: Long
)
