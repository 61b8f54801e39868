/*
 * Forwards a SaveCardTO to the injected service's saveCard and returns whatever that suspend call
 * returns.
 */
package com.belvitia.prontipagos.cardPayment.application

import com.belvitia.prontipagos.cardPayment.domain.SaveCardTO

class SaveCardUseCase(
    private val mercadoPagoApiService: MercadoPagoApiService
) {
    suspend fun saveCard(saveCardTO: SaveCardTO) = mercadoPagoApiService.saveCard(saveCardTO)
}
