/*
 * Sends a date range and a transaction type to reportsApiService.getBuysReportDetail on
 * Dispatchers.IO.
 */
package com.belvitia.prontipagos.myActivity.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetBuysReportDetailUseCase(private val reportsApiService: ReportsApiService) {

    suspend fun getBuysReportDetail(startDate: String, endDate: String, transactionType: String) =
        withContext(Dispatchers.IO) {
            // The arguments keep their order and values, so the service decides what each string
            // must look like.
            reportsApiService.getBuysReportDetail(startDate, endDate, transactionType)
        }
}
