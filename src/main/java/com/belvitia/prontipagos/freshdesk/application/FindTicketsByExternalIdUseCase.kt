/*
 * Fetches the list of tickets through the shared client on the IO dispatcher and returns the
 * response body.
 */
package com.belvitia.prontipagos.freshdesk.application

import com.belvitia.prontipagos.freshdesk.domain.TicketResponseTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FindTicketsByExternalIdUseCase(private val service: FreshDeskApiService) {
    suspend fun findTicketsByExternalId(): ResponseItem<List<TicketResponseTO>>? {
        return withContext(Dispatchers.IO) {
            try {
                val response = service.client.findTicketsByExternalId()
                response.body()
            } catch (e: Exception) {
                // Any exception is swallowed and reported as null, just like a missing body.
                return@withContext null
            }
        }
    }
}
