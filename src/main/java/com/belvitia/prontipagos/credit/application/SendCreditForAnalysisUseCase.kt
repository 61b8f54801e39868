/*
 * Passes a node credit request to the API service's analysis call and runs it on the IO
 * dispatcher, so the caller only suspends.
 */
package com.belvitia.prontipagos.credit.application

import com.belvitia.prontipagos.credit.domain.NodeCreditRequestTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendCreditForAnalysisUseCase(
    private val apiService: CreditApiService
) {
    suspend fun sendForAnalysis(request: NodeCreditRequestTO) = withContext(Dispatchers.IO) {
        apiService.sendForAnalysis(request)
    }
}
