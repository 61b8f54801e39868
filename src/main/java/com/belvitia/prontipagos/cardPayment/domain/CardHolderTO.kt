package com.belvitia.prontipagos.cardPayment.domain

import com.google.gson.annotations.SerializedName

/**
 * The card holder sent with a new card to MercadoPago's card token call.
 */
data class CardHolderTO(
    @SerializedName("name") val fullName: String
)
