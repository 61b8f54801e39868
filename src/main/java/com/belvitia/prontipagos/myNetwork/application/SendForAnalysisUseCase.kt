/*
 * Exposes two suspend calls that take the same NetworkFormRequestTO. One passes it to the
 * service's sendFormToAnalysis and the other to updateFormToAnalysis, and each returns that call's
 * result unchanged.
 */
package com.belvitia.prontipagos.myNetwork.application

import com.belvitia.prontipagos.myNetwork.domain.NetworkFormRequestTO

class SendForAnalysisUseCase (
    private val myNetworkApiService: MyNetworkApiService
) {
    suspend fun sendFormToAnalysis(request: NetworkFormRequestTO) =
        myNetworkApiService.sendFormToAnalysis(request)

    suspend fun updateFormToAnalysis(request: NetworkFormRequestTO) =
        myNetworkApiService.updateFormToAnalysis(request)
}
