/*
 * Holds the result of a transaction status check as mapped from JSON, pairing a transaction's id,
 * date and folio with a numeric status and its text description.
 */
package com.belvitia.prontipagos.sells.domain

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only codeTransaction and additionalInfo are nullable, and every property is var.
 */
data class CheckStatusResponseTO(
        @SerializedName("transactionId")
        var transactionId: Long,
        @SerializedName("dateTransaction")
        var dateTransaction: Date,
        @SerializedName("statusTransactionId")
        var statusTransactionId: Long,
        @SerializedName("transactionStatusDescription")
        var transactionStatusDescription: String,
        @SerializedName("codeTransaction")
        var codeTransaction: String?,
        @SerializedName("folioTransaction")
        var folioTransaction: String
        ,
        @SerializedName("codeDescription")
        var codeDescription: String,
        @SerializedName("additionalInfo")
        var additionalInfo: String?

)
