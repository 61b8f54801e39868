/*
 * Tokenize body for a saved card, serialized under the snake_case keys card_id and security_code.
 */
package com.belvitia.prontipagos.cardPayment.domain

import com.google.gson.annotations.SerializedName

data class CardSaveTokenRequestTO (
    @SerializedName("card_id") val cardId: String,
    @SerializedName("security_code") val securityCode: String

)
