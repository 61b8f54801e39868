/*
 * Holds the card token data mapped by Gson, binding snake_case JSON keys to camelCase fields.
 */
package com.belvitia.prontipagos.cardPayment.domain

import com.google.gson.annotations.SerializedName

/**
 * Only id is public, and AddCardFragment sends it as the token in SaveCardTO.
 */
data class TokenizedCardTO (
    @SerializedName("id")
    val id: String,
    @SerializedName("first_six_digits")
    private val firstSixDigits: String,
    @SerializedName("last_four_digits")
    private val lastFourDigits: String,
    @SerializedName("expiration_month")
    private val expirationMonth: Int,
    @SerializedName("expiration_year")
    private val expirationYear: Int
)
