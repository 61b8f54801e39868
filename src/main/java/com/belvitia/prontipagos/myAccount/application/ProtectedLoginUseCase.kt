/*
 * Forwards a login request unchanged to AccountSecurityApiService and returns its result, adding
 * no checks or state.
 */
package com.belvitia.prontipagos.myAccount.application

import com.belvitia.prontipagos.login.domain.LoginRequestTO

class ProtectedLoginUseCase(private val accountSecurityApiService: AccountSecurityApiService) {
    suspend fun login(loginRequest: LoginRequestTO) =
        accountSecurityApiService.login(loginRequest)
}
