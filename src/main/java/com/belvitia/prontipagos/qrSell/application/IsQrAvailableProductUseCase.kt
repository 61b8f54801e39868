/*
 * Asks the server, on the IO dispatcher, whether the QR product can be sold; null means the call
 * or its cast failed.
 */
package com.belvitia.prontipagos.qrSell.application

import com.belvitia.prontipagos.shared.network.response.ResponseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IsQrAvailableProductUseCase (private val service: QrSellApiService){
    suspend fun isAvailableProduct(): ResponseItem<Boolean>? {
        return withContext(Dispatchers.IO) {
            try {
                val response = service.client.isAvailableProduct()
                // Callers must tell null apart from a false value.
                response.body() as ResponseItem<Boolean>
            } catch (e: Exception) {
                null
            }
        }
    }
}
