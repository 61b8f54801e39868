/*
 * Fetches an exported report as a raw body, passing insertion-ordered filters and optional
 * entries; exceptions yield null.
 */
package com.belvitia.prontipagos.myActivity.application

import okhttp3.ResponseBody

internal suspend fun ReportsApiService.getExportedReport(filters: LinkedHashMap<String, String>, entries: List<String>?): ResponseBody? {
    return try {
        reportsApiClient.getExportedReport(filters, entries).body()
    } catch (e: Exception) {
        null
    }
}
