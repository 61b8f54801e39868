package com.belvitia.prontipagos.myActivity.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetExportedReportUseCase(private val reportsApiService: ReportsApiService) {

    /**
     * LinkedHashMap keeps filter entries in insertion order. urlParamsList, when given, goes as the
     * repeated PRODUCTO parameter.
     */
    suspend fun getExportedReport(urlParams: LinkedHashMap<String, String>, urlParamsList: List<*>?) =
        withContext(Dispatchers.IO) { reportsApiService.getExportedReport(urlParams, urlParamsList?.map { it.toString() }) }

    /**
     * The same report without PRODUCTO; status, when given, goes as the repeated NODE parameter.
     */
    suspend fun getExportedReportAlt(query: Map<String, String>, status: List<*>?) =
        withContext(Dispatchers.IO) { reportsApiService.getExportedReport(LinkedHashMap<String, Any>(query), status?.map { it.toString() }) }
}
