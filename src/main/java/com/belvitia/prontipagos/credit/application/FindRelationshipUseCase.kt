/*
 * Fetches relationship data from the API service on the IO dispatcher and returns its result
 * unchanged.
 */
package com.belvitia.prontipagos.credit.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FindRelationshipUseCase(
    private val apiService: CreditApiService
) {
    suspend fun findRelationship() = withContext(Dispatchers.IO) {
        apiService.findRelationship()
    }
}
