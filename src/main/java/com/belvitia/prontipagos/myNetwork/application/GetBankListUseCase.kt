/*
 * Suspend wrapper that returns MyNetworkApiService.getBanksList's result and adds no logic.
 */
package com.belvitia.prontipagos.myNetwork.application

class GetBankListUseCase (
    private val myNetworkApiService: MyNetworkApiService
) {
    suspend fun getBankList() = myNetworkApiService.getBanksList()
}
