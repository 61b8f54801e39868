/*
 * Fetches state data from the API service and runs the call on the IO dispatcher.
 */
package com.belvitia.prontipagos.credit.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCreditStatesUseCase(
    private val apiService: CreditApiService
) {
    suspend fun getStates() = withContext(Dispatchers.IO) {
        apiService.getStates()
    }
}
