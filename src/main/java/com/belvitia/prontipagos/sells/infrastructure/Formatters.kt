package com.belvitia.prontipagos.sells.infrastructure

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

/**
 * Text formats of the sell screens: amounts as Mexican pesos with two decimals ("$1,234.50").
 */
object Formatters {
    fun toCurrency(amount: BigDecimal?): String =
        NumberFormat.getCurrencyInstance(Locale("es", "MX")).format(amount ?: BigDecimal.ZERO)
}
