/*
 * Forwards a credential update request to AccountSecurityApiService.updateCredential on the IO
 * dispatcher, passing the result back unchanged and throwing failures to the caller.
 */
package com.belvitia.prontipagos.myAccount.application

import com.belvitia.prontipagos.myAccount.domain.UpdateSecurityCredentialRequestTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateCredentialUseCase constructor(private val accountSecurityApiService: AccountSecurityApiService) {
    suspend fun updateCredential(request: UpdateSecurityCredentialRequestTO) =
        withContext(Dispatchers.IO) {
            accountSecurityApiService.updateCredential(request)
        }
}
