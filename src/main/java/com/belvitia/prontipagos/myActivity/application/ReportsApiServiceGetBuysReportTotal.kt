/*
 * Requests buy report totals for a date range without a report key; the dates go unchanged and any
 * exception yields null.
 */
package com.belvitia.prontipagos.myActivity.application

import com.belvitia.prontipagos.myActivity.domain.BuyReportTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

internal suspend fun ReportsApiService.getBuysReportTotal(startDate: String, endDate: String): ResponseItem<List<BuyReportTO>>? {
    return try {
        reportsApiClient.getBuysReportTotal(startDate, endDate).body()
    } catch (e: Exception) {
        null
    }
}
