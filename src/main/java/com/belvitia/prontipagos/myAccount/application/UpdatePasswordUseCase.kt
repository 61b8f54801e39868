/*
 * Passes a password update request to AccountSecurityApiService.updatePassword on the IO
 * dispatcher, returning the service's result and letting exceptions reach the caller.
 */
package com.belvitia.prontipagos.myAccount.application

import com.belvitia.prontipagos.myAccount.domain.UpdatePasswordRequestTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdatePasswordUseCase constructor(private val accountSecurityApiService: AccountSecurityApiService) {
    suspend fun updatePassword(request: UpdatePasswordRequestTO) =
        withContext(Dispatchers.IO) {
            accountSecurityApiService.updatePassword(request)
        }
}
