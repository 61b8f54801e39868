/*
 * Asks AccountSecurityApiService to resend the credential code, running the call on the IO
 * dispatcher and returning its result, with exceptions propagating to the caller.
 */
package com.belvitia.prontipagos.myAccount.application

import com.belvitia.prontipagos.myAccount.domain.SecurityResendCodeRequestTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateCredentialResendCodeUseCase constructor(private val accountSecurityApiService: AccountSecurityApiService) {
    suspend fun resendCredentialCode(request: SecurityResendCodeRequestTO) =
        withContext(Dispatchers.IO) {
            accountSecurityApiService.resendCode(request)
        }
}
