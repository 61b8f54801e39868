/*
 * Loads the list of purchase packages through the service's client, off the caller's thread, and
 * returns the response body.
 */
package com.belvitia.prontipagos.cardPayment.application

import com.belvitia.prontipagos.cardPayment.domain.PackagePurchaseBalanceTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetPackagesUseCase(private val service: MercadoPagoApiService){
    suspend fun getPackages(): ResponseItem<List<PackagePurchaseBalanceTO>>?{
        return withContext(Dispatchers.IO) {
            try {
                service.mercadoPagoApiClient.getPurchasePackages().body()
            }catch (e:Exception){
                // Null here means the call threw, and a null body passes through the same way.
                null
            }
        }
    }
}
