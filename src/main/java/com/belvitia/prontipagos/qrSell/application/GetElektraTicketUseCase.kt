/*
 * Fetches the transaction for a ticket id on the IO dispatcher; any exception, including a null
 * body failing the cast, returns null.
 */
package com.belvitia.prontipagos.qrSell.application

import com.belvitia.prontipagos.qrSell.domain.ElektraTransactionTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetElektraTicketUseCase(private val service: QrSellApiService) {
    suspend fun getTicket(ticketId: Long):ResponseItem<ElektraTransactionTO>?{
        return  withContext(Dispatchers.IO){
            try {
                // The id is passed through unchecked, so zero or negative values go to the server
                // as they are.
                val response = service.client.getTicketInformation(ticketId)
                response.body() as ResponseItem<ElektraTransactionTO>
            }catch (e:Exception){
                null
            }
        }
    }
}
