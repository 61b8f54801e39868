/*
 * Full card body for tokenization; the expiry month and year are Strings here, and the holder
 * serializes under the key cardholder.
 */
package com.belvitia.prontipagos.cardPayment.domain

import com.google.gson.annotations.SerializedName

data class CardTO(
    @SerializedName("card_number") val cardNumber: String,
    @SerializedName("security_code") val securityCode: String,
    @SerializedName("expiration_month") val expirationMonth: String,
    @SerializedName("expiration_year") val expirationYear: String,
    @SerializedName("cardholder") val cardHolderTO: CardHolderTO

)
