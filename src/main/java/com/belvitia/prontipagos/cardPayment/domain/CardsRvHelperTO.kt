/*
 * Pairs a CardInfoTO with a mutable checked flag, which is false when constructed without one.
 */
package com.belvitia.prontipagos.cardPayment.domain

import com.google.gson.annotations.SerializedName

data class CardsRvHelperTO (
    @SerializedName("isChecked") var isChecked: Boolean = false,
    @SerializedName("cardInfoTO") val cardInfoTO: CardInfoTO
)
