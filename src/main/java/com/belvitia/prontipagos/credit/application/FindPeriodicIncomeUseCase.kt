/*
 * Fetches periodic income data from the API service on the IO dispatcher, suspending the caller
 * while the call runs.
 */
package com.belvitia.prontipagos.credit.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FindPeriodicIncomeUseCase(
    private val apiService: CreditApiService
) {
    suspend fun findPeriodicIncome() = withContext(Dispatchers.IO) {
        apiService.findPeriodicIncome()
    }
}
