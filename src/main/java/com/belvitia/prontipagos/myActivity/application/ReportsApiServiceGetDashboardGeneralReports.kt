/*
 * Requests dashboard reports for a date range alone, unlike the keyed variant that also takes a
 * report key; exceptions become null.
 */
package com.belvitia.prontipagos.myActivity.application

import com.belvitia.prontipagos.myActivity.domain.DashboardReportTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

internal suspend fun ReportsApiService.getDashboardGeneralReports(startDate: String, endDate: String): ResponseItem<List<DashboardReportTO>>? {
    return try {
        reportsApiClient.getDashboardGeneralReports(startDate, endDate).body()
    } catch (e: Exception) {
        null
    }
}
