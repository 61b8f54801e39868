/*
 * Loads one ticket's details by its identifier through the shared client, switching to the IO
 * dispatcher for the call.
 */
package com.belvitia.prontipagos.freshdesk.application

import com.belvitia.prontipagos.freshdesk.domain.TicketDetailResponseTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetTicketByIdUseCase(private val service: FreshDeskApiService) {
    suspend fun getTicketById(ticketId: String): ResponseItem<TicketDetailResponseTO>? {
        return withContext(Dispatchers.IO) {
            try {
                val response = service.client.getTicketById(ticketId)
                response.body()
            } catch (e: Exception) {
                // Failures come back as null rather than as an exception, matching the no-body
                // case.
                return@withContext null
            }
        }
    }
}
