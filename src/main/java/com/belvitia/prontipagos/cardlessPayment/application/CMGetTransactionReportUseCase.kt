/*
 * Requests the transaction report on the IO dispatcher, keeping the call off the caller's thread,
 * and returns the body holding the report list.
 */
package com.belvitia.prontipagos.cardlessPayment.application

import com.belvitia.prontipagos.cardlessPayment.domain.CMTransactionReportResponseTO
import com.belvitia.prontipagos.cardlessPayment.domain.CmReportRequestTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CMGetTransactionReportUseCase(private val apiService: CardlessPaymentApiService) {

    suspend fun getCMTransactionsReport(request: CmReportRequestTO): ResponseItem<List<CMTransactionReportResponseTO>>? {
        return withContext(Dispatchers.IO){
            try {
                apiService.apiClient.getCMTransactionsReport(request).body()
            } catch (e: Exception) {
                // Null comes back on any exception, so a caller gets no report and no error
                // detail.
                null
            }
        }
    }
}
