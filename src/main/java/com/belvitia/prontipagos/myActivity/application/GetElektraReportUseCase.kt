/*
 * Passes a date range and a transaction type to reportsApiService.getElektraReports on
 * Dispatchers.IO and returns the result unchanged.
 */
package com.belvitia.prontipagos.myActivity.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetElektraReportUseCase(private val reportsApiService: ReportsApiService) {

    suspend fun getElektraReports(startDate: String, endDate: String, transactionType: String) =
        withContext(Dispatchers.IO) {
            reportsApiService.getElektraReports(startDate, endDate, transactionType)
        }
}
