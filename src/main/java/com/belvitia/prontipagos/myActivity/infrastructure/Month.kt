package com.belvitia.prontipagos.myActivity.infrastructure

import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * One report month. toString gives the label shown in the month dropdowns: the full Spanish month
 * name followed by the year, e.g. "febrero 2024".
 */
class Month(val year: Int, val month: Int) {
    override fun toString(): String =
        DateTimeFormatter.ofPattern("MMMM yyyy", Locale("es", "ES")).format(YearMonth.of(year, month))
}
