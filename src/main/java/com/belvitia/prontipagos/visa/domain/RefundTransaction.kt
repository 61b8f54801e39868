/*
 * Five nullable transaction fields, each defaulting to null: id, local and UTC dates, request id
 * and raw response. The JSON keys match CreateTransaction's, without success, debit or card.
 */
package com.belvitia.prontipagos.visa.domain

import com.google.gson.annotations.SerializedName

data class RefundTransaction(
    @SerializedName("transactionId") var transactionId: String? = null,
    @SerializedName("transactionDate") var transactionDate: String? = null,
    @SerializedName("transactionDateUTC") var transactionDateUTC: String? = null,
    @SerializedName("transactionRequestId") var transactionRequestId: String? = null,
    @SerializedName("transactionResponse") var transactionResponse: String? = null,
)
