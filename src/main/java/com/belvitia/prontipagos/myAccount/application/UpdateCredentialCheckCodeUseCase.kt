/*
 * Submits a credential check-code request to AccountSecurityApiService.checkCode on the IO
 * dispatcher, returning the service's result as is without catching exceptions.
 */
package com.belvitia.prontipagos.myAccount.application

import com.belvitia.prontipagos.myAccount.domain.CheckCodeSecurityRequestTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateCredentialCheckCodeUseCase constructor(private val accountSecurityApiService: AccountSecurityApiService) {
    suspend fun checkCredentialCode(request: CheckCodeSecurityRequestTO) =
        withContext(Dispatchers.IO) {
            accountSecurityApiService.checkCode(request)
        }
}
