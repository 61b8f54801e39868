/*
 * Gson-filled response code; all fields are private, so only equality, hashing and toString see
 * them.
 */
package com.belvitia.prontipagos.qrSell.domain

import com.google.gson.annotations.SerializedName

data class ElektraResponseCodeTO (
    @SerializedName("id")
    private val id: Long,
    @SerializedName("description")
    private val description: String,
    @SerializedName("active")
    private val active: Boolean
    )
