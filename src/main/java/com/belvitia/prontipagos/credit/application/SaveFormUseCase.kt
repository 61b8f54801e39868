/*
 * Sends a credit request object to the API service's save call on the IO dispatcher and returns
 * its result unchanged.
 */
package com.belvitia.prontipagos.credit.application

import com.belvitia.prontipagos.credit.domain.CreateCreditRequestTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveFormUseCase(
    private val apiService: CreditApiService
) {
    suspend fun saveForm(request: CreateCreditRequestTO) = withContext(Dispatchers.IO) {
        apiService.saveForm(request)
    }
}
