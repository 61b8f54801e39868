/*
 * Pairs two required strings, cliente and referencia, under JSON keys of the same names.
 */
package com.belvitia.prontipagos.sells.domain

import com.google.gson.annotations.SerializedName

data class ElektraAditionals(
        @SerializedName("cliente")
        var cliente: String,
        @SerializedName("referencia")
        var referencia: String
)
