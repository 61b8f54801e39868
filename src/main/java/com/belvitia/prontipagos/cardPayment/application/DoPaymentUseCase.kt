/*
 * Sends a balance purchase request as a payment through the service's client, running the call on
 * the IO dispatcher and returning the response body.
 */
package com.belvitia.prontipagos.cardPayment.application

import com.belvitia.prontipagos.cardPayment.domain.MercadoPagoTransactionTO
import com.belvitia.prontipagos.cardPayment.domain.PurchaseBalanceRequestTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DoPaymentUseCase(private val service:MercadoPagoApiService)  {
    suspend fun doPayment(request: PurchaseBalanceRequestTO): ResponseItem<MercadoPagoTransactionTO>? {
        return withContext(Dispatchers.IO) {
            try {
                service.mercadoPagoApiClient.doPayment(request).body()
            }catch (e:Exception){
                // Errors of any kind yield null rather than propagating to the caller.
                null
            }
        }
    }
}
