/*
 * Deletes one card by id through the service's client and returns the response body.
 */
package com.belvitia.prontipagos.cardPayment.application

import com.belvitia.prontipagos.shared.network.response.ResponseItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteCardsUseCase(private val service: MercadoPagoApiService) {
    suspend fun deleteCards(id:String): ResponseItem<Boolean>? {
        return withContext(Dispatchers.IO) {
            try {
                service.mercadoPagoApiClient.deleteCard(id).body()
            }catch (e:Exception){
                // Any exception becomes null, so callers cannot tell a failed call from an empty
                // body.
                null
            }
        }
    }
}
