/*
 * Requests sell report rows for a date range and report key, with a fixed true as the client's
 * fourth argument; exceptions yield null.
 */
package com.belvitia.prontipagos.myActivity.application

import com.belvitia.prontipagos.helpDesk.domain.SellReportTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

internal suspend fun ReportsApiService.getSellsReport(startDate: String, endDate: String, reportKey: String): ResponseItem<List<SellReportTO>>? {
    return try {
        reportsApiClient.getSellsReport(startDate, endDate, reportKey, true).body()
    } catch (e: Exception) {
        null
    }
}
