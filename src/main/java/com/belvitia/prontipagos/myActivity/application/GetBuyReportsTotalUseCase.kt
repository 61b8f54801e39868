/*
 * Forwards a start and end date string to reportsApiService.getBuysReportTotal on Dispatchers.IO.
 */
package com.belvitia.prontipagos.myActivity.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetBuyReportsTotalUseCase(private val reportsApiService: ReportsApiService) {

    /**
     * The date strings pass through as given, with no parsing or range check here.
     */
    suspend fun getBuysReportTotal(startDate: String, endDate: String) =
        withContext(Dispatchers.IO) { reportsApiService.getBuysReportTotal(startDate, endDate) }
}
