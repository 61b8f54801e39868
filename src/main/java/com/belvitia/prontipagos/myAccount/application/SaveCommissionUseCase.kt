/*
 * Sends a commission save request to CommissionApiService on the IO dispatcher, and its result or
 * any exception it throws passes straight back to the caller.
 */
package com.belvitia.prontipagos.myAccount.application

import com.belvitia.prontipagos.myAccount.domain.ProductTypeComissionSaveRequestTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveCommissionUseCase constructor(private val commissionApiService: CommissionApiService) {
    suspend fun saveCommission(request: ProductTypeComissionSaveRequestTO) =
        withContext(Dispatchers.IO) {
            commissionApiService.save(request)
        }
}
