/*
 * Suspend wrapper that calls MyNetworkApiService.getNetworkGeneralInfo with no arguments and
 * returns its result.
 */
package com.belvitia.prontipagos.myNetwork.application

class GetGeneralNetworkInfoUseCase(
    private val myNetworkApiService: MyNetworkApiService
) {
    suspend fun getNetworkGeneralInfo() = myNetworkApiService.getNetworkGeneralInfo()
}
