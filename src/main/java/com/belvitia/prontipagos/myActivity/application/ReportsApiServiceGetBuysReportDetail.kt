/*
 * Requests buy report rows for a date range and report key, passing all three strings to the
 * client unchanged; failures return null.
 */
package com.belvitia.prontipagos.myActivity.application

import com.belvitia.prontipagos.myActivity.domain.BuyReportTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

internal suspend fun ReportsApiService.getBuysReportDetail(startDate: String, endDate: String, reportKey: String): ResponseItem<List<BuyReportTO>>? {
    return try {
        reportsApiClient.getBuysReportDetail(startDate, endDate, reportKey).body()
    } catch (e: Exception) {
        null
    }
}
