/*
 * Runs the sells report request on the IO dispatcher. It returns the parsed response body, or null
 * when the call throws. Retrofit also leaves body() null for a non-success status.
 */
package com.belvitia.prontipagos.helpDesk.application

import com.belvitia.prontipagos.shared.network.response.ResponseItem
import com.belvitia.prontipagos.helpDesk.domain.SellReportTO

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetSellsUseCase(
    private val helpApiService: HelpApiService
) {
    suspend fun getSells(startDate: String, endDate: String, reference: String): ResponseItem<List<SellReportTO>>? {
        return withContext(Dispatchers.IO) {
            try {
                val response = helpApiService.helpApiClient.listTicketsWithReferenceAndDate(startDate, endDate, reference, false)
                response.body()
            } catch (e: Exception) {
                // Network and parsing failures all come back as null.
                null
            }
        }
    }
}
