/*
 * Sends form fields and an optional file part as a ticket-creation request through the shared
 * client, on the IO dispatcher.
 */
package com.belvitia.prontipagos.freshdesk.application

import com.belvitia.prontipagos.shared.network.response.ResponseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CreateTicketUseCase(private val service: FreshDeskApiService) {
    suspend fun createTicket(
        pairs: Map<String, RequestBody>,
        attachTo: MultipartBody.Part?,
    ): ResponseItem<Boolean>? {
        return withContext(Dispatchers.IO) {
            try {
                val response = service.client.createTicket(pairs, attachTo)
                response.body()
            } catch (e: Exception) {
                // Any exception yields null, the same result as a response that has no body.
                return@withContext null
            }
        }
    }
}
