/*
 * Suspend wrapper that returns MyNetworkApiService.getNetworkInfo's result and adds no logic.
 */
package com.belvitia.prontipagos.myNetwork.application

class GetNetworkInfoUseCase(
    private val myNetworkApiService: MyNetworkApiService
) {
    suspend fun getNetworkInfo() = myNetworkApiService.getNetworkInfo()
}
