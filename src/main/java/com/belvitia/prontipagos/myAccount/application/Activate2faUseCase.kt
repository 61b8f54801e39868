/*
 * Passes the enable request unchanged to AccountSecurityApiService.activate2fa and returns
 * whatever that call returns, in the caller's coroutine.
 */
package com.belvitia.prontipagos.myAccount.application

import com.belvitia.prontipagos.myAccount.domain.UserUpdateEnabledRequestTO

class Activate2faUseCase(
    private val accountSecurityApiService: AccountSecurityApiService
) {
    suspend fun activate2fa(request: UserUpdateEnabledRequestTO) =
        accountSecurityApiService.activate2fa(request)
}
