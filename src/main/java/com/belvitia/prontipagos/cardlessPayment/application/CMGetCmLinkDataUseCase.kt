/*
 * Fetches the link data for one PIN on the IO dispatcher and returns the response body; any
 * exception becomes null.
 */
package com.belvitia.prontipagos.cardlessPayment.application

import com.belvitia.prontipagos.cardlessPayment.domain.PaymentLinkReportResponseTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CMGetCmLinkDataUseCase(private val apiService: CardlessPaymentApiService) {
    suspend fun getCMLinkData(cmPIN: String): ResponseItem<PaymentLinkReportResponseTO>? {
        return withContext(Dispatchers.IO) {
            try {
                // The PIN is passed through as given, with no blank or format check here.
                apiService.apiClient.getCMLinkData(cmPIN).body()
            } catch (e: Exception) {
                null
            }
        }
    }
}
