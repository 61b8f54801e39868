/*
 * Calls reportsApiService.getNodeInvoice() on Dispatchers.IO and returns its result to the
 * suspending caller unchanged.
 */
package com.belvitia.prontipagos.myActivity.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetNodeWithInvoiceUseCase(private val reportsApiService: ReportsApiService) {

    suspend fun getNodeInvoice() = withContext(Dispatchers.IO) { reportsApiService.getNodeInvoice() }
}
