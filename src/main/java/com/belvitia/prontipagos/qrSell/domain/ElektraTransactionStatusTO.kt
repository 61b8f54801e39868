/*
 * Gson-filled transaction status; only id and description have getters. A missing active key
 * leaves active false, and other missing keys leave null.
 */
package com.belvitia.prontipagos.qrSell.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ElektraTransactionStatusTO(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    private val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("active")
    private val active: Boolean
): Serializable
