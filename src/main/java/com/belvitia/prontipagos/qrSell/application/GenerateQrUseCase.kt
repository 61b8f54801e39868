/*
 * Requests a new QR payment from the server on the IO dispatcher and returns the wrapped response,
 * or null.
 */
package com.belvitia.prontipagos.qrSell.application

import com.belvitia.prontipagos.qrSell.domain.QrPaymentRequestTO
import com.belvitia.prontipagos.qrSell.domain.QrPaymentResponseTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GenerateQrUseCase (private val service: QrSellApiService ) {
    suspend fun generateQr(request: QrPaymentRequestTO): ResponseItem<QrPaymentResponseTO>? {
        return withContext(Dispatchers.IO) {
            try {
                val response = service.client.generateQr(request)
                // The type argument is not checked at runtime; a null body or any exception from
                // the call turns into null here.
                response.body() as ResponseItem<QrPaymentResponseTO>
            } catch (e: Exception) {
                null
            }
        }
    }
}
