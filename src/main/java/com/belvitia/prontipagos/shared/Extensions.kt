package com.belvitia.prontipagos.shared

import com.belvitia.prontipagos.shared.network.response.ResponseItem
import com.belvitia.prontipagos.shared.sc.UiState
import java.time.LocalDate
import java.time.ZoneId

/**
 * Midnight in the device's default zone, so the same date gives different millis in different
 * zones.
 */
fun startOfDayMillis(date: LocalDate): Long =
    date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()


/**
 * Only code 0 is success. Any other code becomes Error carrying the message.
 */
fun <T> ResponseItem<T>.toUiState(): UiState<T?> =
    if (this.code == 0) UiState.Success(this.payload)
    else UiState.Error(this.message)

/**
 * A message of the app's own (a failed call, an invalid step) as an Error state.
 */
fun String.toUiState(): UiState<Nothing> = UiState.Error(this)
