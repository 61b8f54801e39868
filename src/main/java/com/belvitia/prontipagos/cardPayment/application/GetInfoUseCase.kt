/*
 * Fetches client info through the service's client on the IO dispatcher, returning the response
 * body.
 */
package com.belvitia.prontipagos.cardPayment.application

import com.belvitia.prontipagos.cardPayment.domain.MercadoPagoClientInfoTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetInfoUseCase(private val service: MercadoPagoApiService) {
    suspend fun getInfo(): ResponseItem<MercadoPagoClientInfoTO>? {
        return withContext(Dispatchers.IO){
        try {
           service.mercadoPagoApiClient.getInfo().body()
        }catch (e:Exception){
            // A thrown exception is swallowed and reported as null.
            null
        }
        }
    }
}
