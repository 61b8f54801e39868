/*
 * Requests dashboard reports for a date range and report key; a null result may mean either a
 * thrown exception or an absent body.
 */
package com.belvitia.prontipagos.myActivity.application

import com.belvitia.prontipagos.myActivity.domain.DashboardReportTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

internal suspend fun ReportsApiService.getDashboardReports(startDate: String, endDate: String, reportKey: String): ResponseItem<List<DashboardReportTO>>? {
    return try {
        reportsApiClient.getDashboardReports(startDate, endDate, reportKey).body()
    } catch (e: Exception) {
        null
    }
}
