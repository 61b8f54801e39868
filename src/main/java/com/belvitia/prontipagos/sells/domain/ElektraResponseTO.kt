/*
 * Maps a response holding an id, an account string, a BigDecimal commission and a nested
 * ElektraAditionals object.
 */
package com.belvitia.prontipagos.sells.domain

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * BigDecimal keeps comisionEmisor exact instead of rounding it to binary floating point.
 */
data class ElektraResponseTO(
        @SerializedName("respuestaId")
        var respuestaId: Long,
        @SerializedName("noCuenta")
        var noCuenta: String,
        @SerializedName("comisionEmisor")
        var comisionEmisor: BigDecimal,
        @SerializedName("adicionales")
        var adicionales: ElektraAditionals)
