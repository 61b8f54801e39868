/*
 * Uses the same eight JSON keys as CreateTransaction, but every field is a required, non-null
 * private var. No value can be left unset when an instance is built, and Gson still reads the
 * private fields.
 */
package com.belvitia.prontipagos.visa.domain

import com.google.gson.annotations.SerializedName

data class FinishTransactionRequestTO(
    @SerializedName("transactionId") private var transactionId: String,
    @SerializedName("success") private var success: Boolean,
    @SerializedName("debit") private var debit: Boolean,
    @SerializedName("transactionDate") private var transactionDate: String,
    @SerializedName("transactionDateUTC") private var transactionDateUTC: String,
    @SerializedName("transactionResponse") private var transactionResponse: String,
    @SerializedName("transactionRequestId") private var transactionRequestId: String,
    @SerializedName("card") private var card: String,
)
