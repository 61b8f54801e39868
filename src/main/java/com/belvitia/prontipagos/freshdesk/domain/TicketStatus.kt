package com.belvitia.prontipagos.freshdesk.domain

/**
 * The ticket list's filter choices; [value] is the text the status filter shows.
 */
enum class TicketStatus(val value: String) {
    PENDING("Nuevo"),
    CLOSED("Cerrado"),
    ALL("todos"),
}
