/*
 * Runs the link-generation call on the IO dispatcher and returns the response body, turning any
 * thrown exception into null.
 */
package com.belvitia.prontipagos.cardlessPayment.application

import com.belvitia.prontipagos.cardlessPayment.domain.GenerateLinkRequestTO
import com.belvitia.prontipagos.cardlessPayment.domain.GenerateLinkResponseTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CMGenerateLinkUseCase(private val apiService: CardlessPaymentApiService) {

    suspend fun generateLink(request: GenerateLinkRequestTO): ResponseItem<GenerateLinkResponseTO>? {
        return withContext(Dispatchers.IO){
            try {
                apiService.apiClient.generateLink(request).body()
            } catch (e: Exception) {
                // A null result can mean a failed call or a missing body, and callers cannot tell
                // which.
                null
            }
        }
    }
}
