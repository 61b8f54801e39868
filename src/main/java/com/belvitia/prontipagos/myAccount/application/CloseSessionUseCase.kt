/*
 * Passes the CloseSessionTO unchanged to AccountSecurityApiService.closeSession and returns that
 * call's result as is.
 */
package com.belvitia.prontipagos.myAccount.application

import com.belvitia.prontipagos.myAccount.domain.CloseSessionTO

class CloseSessionUseCase(
    private val accountSecurityApiService: AccountSecurityApiService
) {
    suspend fun closeSession(request: CloseSessionTO) =
        accountSecurityApiService.closeSession(request)
}
