package com.belvitia.prontipagos.myActivity.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetExportedReportUseCase(private val reportsApiService: ReportsApiService) {

    /**
     * LinkedHashMap keeps filter entries in insertion order.
     */
    suspend fun getExportedReport(filter: LinkedHashMap<String, String>, listSelected: ArrayList<*>) =
        withContext(Dispatchers.IO) { reportsApiService.getExportedReport(filter, listSelected) }

    /**
     * This variant accepts filters with null values, and it calls the same service method.
     */
    suspend fun getExportedReportAlt(filter: LinkedHashMap<String, String?>, listSelected: ArrayList<*>) =
        withContext(Dispatchers.IO) { reportsApiService.getExportedReport(filter, listSelected) }
}
