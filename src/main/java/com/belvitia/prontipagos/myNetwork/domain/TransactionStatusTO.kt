/*
 * Pairs a transaction status id with its text description, both non-null.
 */
package com.belvitia.prontipagos.myNetwork.domain

import com.google.gson.annotations.SerializedName

data class TransactionStatusTO(
    @SerializedName("id")
    val id: Long,
    @SerializedName("description")
    val description: String
)
