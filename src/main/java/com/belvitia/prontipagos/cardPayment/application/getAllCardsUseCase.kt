/*
 * Returns whatever the injected service's getAllCards suspend call returns, unchanged.
 */
package com.belvitia.prontipagos.cardPayment.application

class getAllCardsUseCase(
    private val mercadoPagoApiService: MercadoPagoApiService
) {
    suspend fun getAllCards() = mercadoPagoApiService.getAllCards()
}
