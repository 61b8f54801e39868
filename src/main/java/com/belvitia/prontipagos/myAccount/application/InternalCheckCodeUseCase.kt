/*
 * Passes a CheckCodeTO from the login domain unchanged to AccountSecurityApiService.checkCode and
 * returns its result.
 */
package com.belvitia.prontipagos.myAccount.application

import com.belvitia.prontipagos.login.domain.CheckCodeTO

class InternalCheckCodeUseCase(
    private val accountSecurityApiService: AccountSecurityApiService
) {
    suspend fun checkCode(request: CheckCodeTO) =
        accountSecurityApiService.checkCode(request)
}
