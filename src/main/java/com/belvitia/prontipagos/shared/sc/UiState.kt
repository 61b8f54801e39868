package com.belvitia.prontipagos.shared.sc

/**
 * State of one screen request: idle before anything runs, Loading while it runs, then Success with
 * its data or Error with the message to show.
 */
sealed class UiState<out T> {
    data object idle : UiState<Nothing>()
    data object Loading : UiState<Nothing>()
    data class Success<out T>(val data: T) : UiState<T>()
    data class Error(val message: String) : UiState<Nothing>()
}
