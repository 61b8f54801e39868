/*
 * Forwards a node credit type id to the API service on the IO dispatcher and returns whatever it
 * yields.
 */
package com.belvitia.prontipagos.credit.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCreditInfoUseCase(
    private val apiService: CreditApiService
) {
    suspend fun getCreditInfo(nodeCreditTypeId: Long) = withContext(Dispatchers.IO) {
        apiService.getCreditInfo(nodeCreditTypeId)
    }
}
