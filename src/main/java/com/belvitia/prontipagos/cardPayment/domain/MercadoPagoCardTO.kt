/*
 * Gson-mapped link from a numeric card record id to its string mercadoPagoId and a nested
 * MercadoPagoClientTO.
 */
package com.belvitia.prontipagos.cardPayment.domain

import com.google.gson.annotations.SerializedName

data class MercadoPagoCardTO (
    @SerializedName("id") var id: Long,
    @SerializedName("mercadoPagoId") var mercadoPagoId: String,
    @SerializedName("mercadoPagoClientTO") var mercadoPagoClientTO: MercadoPagoClientTO
)
