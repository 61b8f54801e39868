/*
 * Passes a node-name update request to AccountSecurityApiService.updateNodeName on the IO
 * dispatcher, returning its result with exceptions left uncaught.
 */
package com.belvitia.prontipagos.myAccount.application

import com.belvitia.prontipagos.myAccount.domain.UpdateNodeNameRequestTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateNodeNameUseCase constructor(private val accountSecurityApiService: AccountSecurityApiService) {
    suspend fun updateNodeName(request: UpdateNodeNameRequestTO) =
        withContext(Dispatchers.IO) {
            accountSecurityApiService.updateNodeName(request)
        }
}
