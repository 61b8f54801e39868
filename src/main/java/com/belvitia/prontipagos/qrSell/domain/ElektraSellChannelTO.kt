/*
 * Gson-filled sales channel record whose fields are all private, so no getter exposes them; they
 * count only in equality, hashing and toString.
 */
package com.belvitia.prontipagos.qrSell.domain

import com.google.gson.annotations.SerializedName

data class ElektraSellChannelTO(
    @SerializedName("id")
    private val id: Long,
    @SerializedName("description")
    private val description: String,
    @SerializedName("name")
    private val name: String,
    @SerializedName("externalId")
    private val externalId: String,
    @SerializedName("active")
    private val active: Boolean
)
