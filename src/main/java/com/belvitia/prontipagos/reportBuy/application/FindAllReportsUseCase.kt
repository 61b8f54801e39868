/*
 * Fetches the shopping logs between two dates through the deposit report client. The call runs on
 * the IO dispatcher, and the method returns the body of the response.
 */
package com.belvitia.prontipagos.reportBuy.application

import com.belvitia.prontipagos.reportBuy.domain.ShoppingLogTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FindAllReportsUseCase
    (private val depositReportApiService: DepositReportApiService) {


    suspend fun findAllReports(
        dateS: String,
        dateE: String
    ): ResponseItem<List<ShoppingLogTO>>? {
        return withContext(Dispatchers.IO) {
            try {
                val respInfo =
                    depositReportApiService
                        .depositReportApiClient
                        .getAllReports(dateS, dateE)
                        .body()

                return@withContext respInfo
            }catch (e:Exception){
                // Any exception thrown by the call ends as null instead of propagating, so a null
                // result covers every failure.
                return@withContext null
            }
        }
    }
}
