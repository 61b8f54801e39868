/*
 * Fetches country data from the API service and moves the call onto the IO dispatcher.
 */
package com.belvitia.prontipagos.credit.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCreditCountryUseCase(
    private val apiService: CreditApiService
) {
    suspend fun getCountry() = withContext(Dispatchers.IO) {
        apiService.getCountry()
    }
}
