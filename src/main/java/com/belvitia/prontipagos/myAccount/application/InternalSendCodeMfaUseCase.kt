/*
 * Passes a SendCodeTO from the login domain to AccountSecurityApiService.sendMfa, which has a
 * different name, and returns its result.
 */
package com.belvitia.prontipagos.myAccount.application

import com.belvitia.prontipagos.login.domain.SendCodeTO

class InternalSendCodeMfaUseCase(
    private val accountSecurityApiService: AccountSecurityApiService
){
    suspend fun sendCodeMfa(request: SendCodeTO) =
        accountSecurityApiService.sendMfa(request)
}
