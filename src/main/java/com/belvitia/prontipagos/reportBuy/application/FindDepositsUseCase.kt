/*
 * Loads the list of banks from the deposit report client on the IO dispatcher and hands back the
 * response body, or null when the call throws.
 */
package com.belvitia.prontipagos.reportBuy.application

import com.belvitia.prontipagos.reportBuy.domain.BankTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FindDepositsUseCase(private val depositReportApiService: DepositReportApiService) {

    suspend fun findAllBanks(): ResponseItem<List<BankTO>>? {
        return withContext(Dispatchers.IO){
            try {
                // Reaches the client through the shared service instead of owning it.
                val respInfo =depositReportApiService
                    .depositReportApiClient
                    .findAllBanks()
                    .body()
                return@withContext respInfo
            }catch (e:Exception){
                return@withContext null
            }
        }
    }

}
