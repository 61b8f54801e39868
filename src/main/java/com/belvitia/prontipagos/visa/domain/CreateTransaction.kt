/*
 * Body sent to finishTransaction with a transaction's id, success and debit flags, local and UTC
 * dates, request id, raw response and card. Every field is a nullable var defaulting to null, so
 * an instance can be created empty and set field by field.
 */
package com.belvitia.prontipagos.visa.domain

import com.google.gson.annotations.SerializedName

data class CreateTransaction(
    @SerializedName("transactionId") var transactionId: String? = null,
    @SerializedName("success") var isSuccess: Boolean? = null,
    @SerializedName("debit") var isDebit: Boolean? = null,
    @SerializedName("transactionDate") var transactionDate: String? = null,
    @SerializedName("transactionDateUTC") var transactionDateUTC: String? = null,
    @SerializedName("transactionRequestId") var transactionRequestId: String? = null,
    @SerializedName("transactionResponse") var transactionResponse: String? = null,
    @SerializedName("card") var card: String? = null,
)
