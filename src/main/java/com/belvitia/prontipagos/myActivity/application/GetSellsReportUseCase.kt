/*
 * Moves the getSellsReport call onto Dispatchers.IO, passing the start date, end date and
 * transaction type through without checking them.
 */
package com.belvitia.prontipagos.myActivity.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetSellsReportUseCase(private val reportsApiService: ReportsApiService) {

    suspend fun getSellsReport(startDate: String, endDate: String, transactionType: String) =
        withContext(Dispatchers.IO) {
            reportsApiService.getSellsReport(startDate, endDate, transactionType)
        }
}
