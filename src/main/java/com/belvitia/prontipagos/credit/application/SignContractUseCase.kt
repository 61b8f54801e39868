/*
 * Passes a node credit request to the API service's contract signing call on the IO dispatcher and
 * returns its result.
 */
package com.belvitia.prontipagos.credit.application

import com.belvitia.prontipagos.credit.domain.NodeCreditRequestTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignContractUseCase(
    private val apiService: CreditApiService
) {
    suspend fun signContract(request: NodeCreditRequestTO) = withContext(Dispatchers.IO) {
        apiService.signContract(request)
    }
}
