/*
 * Suspend wrapper that returns MyNetworkApiService.getCurrentNode's result and adds no logic.
 */
package com.belvitia.prontipagos.myNetwork.application

class GetCurrentNodeUseCase (
    private val myNetworkApiService: MyNetworkApiService
) {
    suspend fun getCurrentNode() = myNetworkApiService.getCurrentNode()
}
