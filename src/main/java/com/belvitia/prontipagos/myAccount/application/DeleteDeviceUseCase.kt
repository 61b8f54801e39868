/*
 * Passes the InactivateSessionRequestTO unchanged to AccountSecurityApiService.deleteMyDevice and
 * returns that call's result.
 */
package com.belvitia.prontipagos.myAccount.application

import com.belvitia.prontipagos.myAccount.domain.InactivateSessionRequestTO

class DeleteDeviceUseCase(
    private val accountSecurityApiService: AccountSecurityApiService
) {
    suspend fun deleteMyDevice(request: InactivateSessionRequestTO) =
        accountSecurityApiService.deleteMyDevice(request)
}
