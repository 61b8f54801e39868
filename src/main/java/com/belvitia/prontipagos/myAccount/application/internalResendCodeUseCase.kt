/*
 * Runs apiService.resendMfa on the IO dispatcher, so the caller suspends until the request
 * finishes and then gets its result back unchanged.
 */
package com.belvitia.prontipagos.myAccount.application

import com.belvitia.prontipagos.login.domain.ResendCodeTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class internalResendCodeUseCase(private val apiService: AccountSecurityApiService) {

    suspend fun resendCode(request: ResendCodeTO) = withContext(Dispatchers.IO) {
        apiService.resendMfa(request)
    }
}
