package com.belvitia.prontipagos.shared

/**
 * Status of a MercadoPago card payment (MercadoPagoTransactionTO.mercadoPagoStatusId); the ticket
 * shows its name.
 */
enum class MercadoPagoStatus(val statusId: Long) {
    APPROVED(1),
    PENDING(2),
    REJECTED(3),
    CANCELLED(4)
}
