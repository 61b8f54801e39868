package com.belvitia.prontipagos.freshdesk.infrastructure

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates stamped on a support ticket.
 */
object DateFormatUtils {

    /** The moment a ticket is sent: [date] readable, [cid] the same moment as a digits-only id. */
    data class CurrentDate(val date: String, val cid: String)

    @JvmStatic
    fun getCurrentDate(): CurrentDate {
        val now = Date()
        return CurrentDate(
            SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(now),
            SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(now),
        )
    }
}
