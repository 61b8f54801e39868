/*
 * Gson-mapped stored card that holds only its first six and last four digits, a numeric expiry
 * month and year, and a nested PaymentMethodTO.
 */
package com.belvitia.prontipagos.cardPayment.domain

import com.google.gson.annotations.SerializedName

data class CardInfoTO(
    @SerializedName("id") var id: String,
    @SerializedName("firstSixDigits") var firstSixDigits: String,
    @SerializedName("lastFourDigits") var lastFourDigits: String,
    @SerializedName("expirationMonth") var expirationMonth: Int,
    @SerializedName("expirationYear") var expirationYear: Int,
    @SerializedName("paymentMethodTO") var paymentMethodTO: PaymentMethodTO
)
