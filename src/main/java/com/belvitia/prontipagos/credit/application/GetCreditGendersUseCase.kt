/*
 * Fetches gender data from the API service on the IO dispatcher; the return type is inferred from
 * that call.
 */
package com.belvitia.prontipagos.credit.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCreditGendersUseCase(
    private val apiService: CreditApiService
) {
    suspend fun getCreditGenders() = withContext(Dispatchers.IO) {
        apiService.getCreditGenders()
    }
}
