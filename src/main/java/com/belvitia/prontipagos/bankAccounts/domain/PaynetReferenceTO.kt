/*
 * Gson maps the unique-reference JSON into this value. barCodeUrl is private, so outside code can
 * read only reference and receiptPaymentUrl.
 */
package com.belvitia.prontipagos.bankAccounts.domain

import com.google.gson.annotations.SerializedName

 data class PaynetReferenceTO (
    @SerializedName("reference")
    val reference: String,
    @SerializedName("barCodeUrl")
    private val barCodeUrl: String,
    @SerializedName("receiptPaymentUrl")
    val receiptPaymentUrl: String
)
