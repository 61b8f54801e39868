/*
 * Moves the getDashboardGeneralReports call off the caller's thread onto Dispatchers.IO, passing
 * both date strings through unchanged and unchecked.
 */
package com.belvitia.prontipagos.myActivity.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetDashboardGeneralReportsUseCase(private val reportsApiService: ReportsApiService) {

    suspend fun getDashboardGeneralReports(startDate: String, endDate: String) =
        withContext(Dispatchers.IO) { reportsApiService.getDashboardGeneralReports(startDate, endDate) }
}
