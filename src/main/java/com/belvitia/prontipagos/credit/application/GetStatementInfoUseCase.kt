/*
 * Forwards a node credit type id to the API service on the IO dispatcher to fetch statement data.
 */
package com.belvitia.prontipagos.credit.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetStatementInfoUseCase(
    private val apiService: CreditApiService
) {
    suspend fun getStatementInfo(nodeCreditTypeId: Long) = withContext(Dispatchers.IO) {
        apiService.getStatementInfo(nodeCreditTypeId)
    }
}
