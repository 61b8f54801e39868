/*
 * Suspends until the fragment's ticket validation finishes and ignores its boolean result.
 */
package com.belvitia.prontipagos.qrSell.infrastructure

suspend fun ShowQrFragment.awaitTicketValidation(ticketId: Long) {
    validateTicket(ticketId)
}
