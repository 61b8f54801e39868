package com.belvitia.prontipagos.shared.utils

/**
 * Time of the last accepted tap, shared by the screens that ignore a second tap within a second.
 */
object ClickUtils {
    var lastClickTime: Long = 0L
}
