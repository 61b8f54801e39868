package com.belvitia.prontipagos.myNetwork.infrastructure

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** Date-time strings for the report range the network account statement asks for. */
object DateFormatHelper {
    private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    /** Now, as yyyy-MM-dd HH:mm:ss. */
    fun getCurrentDateTime(): String? = LocalDateTime.now().format(formatter)

    /** The moment the given number of days before now, as yyyy-MM-dd HH:mm:ss. */
    fun subtractDays(days: Int): String? = LocalDateTime.now().minusDays(days.toLong()).format(formatter)
}
