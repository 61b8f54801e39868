/*
 * Requests transaction reports for a date range and report key, always adding true as the client's
 * fourth argument, so callers cannot change it; exceptions yield null.
 */
package com.belvitia.prontipagos.myActivity.application

import com.belvitia.prontipagos.qrSell.domain.ElektraTransactionTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

internal suspend fun ReportsApiService.getElektraReports(startDate: String, endDate: String, reportKey: String): ResponseItem<List<ElektraTransactionTO>>? {
    return try {
        reportsApiClient.getElektraReports(startDate, endDate, reportKey, true).body()
    }catch (e: Exception) {
        null
    }
}
