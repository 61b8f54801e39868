/*
 * Asks the server for a QR payment's status off the main thread and returns the wrapped
 * transaction, or null on any failure.
 */
package com.belvitia.prontipagos.qrSell.application

import com.belvitia.prontipagos.qrSell.domain.ElektraTransactionTO
import com.belvitia.prontipagos.qrSell.domain.QrPaymentCheckRequestTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckQrStatusUseCase (private val service: QrSellApiService){
    suspend fun checkPaymentStatus(request: QrPaymentCheckRequestTO): ResponseItem<ElektraTransactionTO>? {
        return withContext(Dispatchers.IO) {
            try {
                val response = service.client.getPaymentCheck(request)
                // A null body fails this cast to a non-null type, so it lands in the catch and
                // also yields null.
                response.body() as ResponseItem<ElektraTransactionTO>
            } catch (e: Exception) {
                null
            }
        }
    }

}
