package com.belvitia.prontipagos.menus.domain

import androidx.annotation.ColorRes
import com.belvitia.prontipagos.R

/**
 * The colour the balance is shown in for each alert level the balance service sends
 * (AlertLevelTO.id): 1 is the lowest balance, 4 no alert.
 */
enum class AlertColorsEnum(val id: Long, @ColorRes val colorRes: Int) {
    CRITICAL(1L, R.color.balance_alert_critical),
    LOW(2L, R.color.balance_alert_low),
    MEDIUM(3L, R.color.balance_alert_medium),
    NONE(4L, R.color.balance_alert_none);

    companion object {
        /**
         * An id the app doesn't know is shown as no alert.
         */
        fun fromId(id: Long): AlertColorsEnum = entries.firstOrNull { it.id == id } ?: NONE
    }
}
