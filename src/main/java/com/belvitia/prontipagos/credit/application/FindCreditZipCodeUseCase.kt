/*
 * Passes a zip code to the API service and runs the call on the IO dispatcher.
 */
package com.belvitia.prontipagos.credit.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FindCreditZipCodeUseCase(
    private val apiService: CreditApiService
) {
    suspend fun findByZipCode(zipCode: String) = withContext(Dispatchers.IO) {
        apiService.findByZipCode(zipCode)
    }
}
