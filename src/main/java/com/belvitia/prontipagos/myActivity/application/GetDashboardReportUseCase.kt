/*
 * Runs reportsApiService.getDashboardReports on Dispatchers.IO with a start date, an end date and
 * a transaction type.
 */
package com.belvitia.prontipagos.myActivity.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetDashboardReportUseCase(private val reportsApiService: ReportsApiService) {

    suspend fun getDashboardReports(startDate: String, endDate: String, transactionType: String) =
        withContext(Dispatchers.IO) {
            // No filtering or mapping happens here; the service's result is the function's result.
            reportsApiService.getDashboardReports(startDate, endDate, transactionType)
        }
}
