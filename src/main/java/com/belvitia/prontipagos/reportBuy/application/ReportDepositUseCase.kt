/*
 * Sends one deposit report to the deposit report client on the IO dispatcher and returns the body
 * of its reply, a boolean wrapped in a response item.
 */
package com.belvitia.prontipagos.reportBuy.application

import com.belvitia.prontipagos.reportBuy.domain.DepositReportTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportDepositUseCase
    (private val depositReportApiService: DepositReportApiService) {

    suspend fun reportDeposit(
        dep: DepositReportTO
    ): ResponseItem<Boolean>? {
        return withContext(Dispatchers.IO) {
            try {
                val respInfo =
                    depositReportApiService
                        .depositReportApiClient
                        .depositReport(dep)
                        .body()

                return@withContext respInfo
            }catch (e:Exception){
                // A thrown exception yields null, which callers must treat as a failed report.
                return@withContext null
            }
        }
    }

}
