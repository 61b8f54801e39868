/*
 * Session events: expiry, network failure, or a text message with default wording.
 */
package com.belvitia.prontipagos.menus.domain

sealed class SessionEvent {
    data object SessionExpired : SessionEvent()
    data object NetworkError : SessionEvent()
    data class Message(val text: String = "Valide su conexi\u00f3n") : SessionEvent()
}
