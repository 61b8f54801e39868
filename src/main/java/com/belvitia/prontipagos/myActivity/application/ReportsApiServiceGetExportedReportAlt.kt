package com.belvitia.prontipagos.myActivity.application

import okhttp3.ResponseBody

/**
 * Sends null as the client's second argument; filters may hold non-string values, sent as text.
 */
internal suspend fun ReportsApiService.getExportedReport(filters: LinkedHashMap<String, Any>, entries: List<String>?): ResponseBody? {
    return try {
        reportsApiClient.getExportedReport(filters.mapValues { it.value.toString() }, null, entries).body()
    } catch (e: Exception) {
        null
    }
}
