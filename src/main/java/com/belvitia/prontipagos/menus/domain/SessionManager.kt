/*
 * Broadcasts SessionEvent values through a shared flow with no replay, so an event emitted while
 * nothing is collecting is lost.
 */
package com.belvitia.prontipagos.menus.domain

import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class SessionManager {
    private val _events = MutableSharedFlow<SessionEvent>()
    val events = _events.asSharedFlow()

    suspend fun emitEvent(event: SessionEvent) {
        _events.emit(event)
    }
}
