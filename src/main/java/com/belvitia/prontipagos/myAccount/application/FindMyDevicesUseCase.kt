/*
 * Calls AccountSecurityApiService.findMyDevices with no arguments and returns its result
 * unchanged.
 */
package com.belvitia.prontipagos.myAccount.application

class FindMyDevicesUseCase(
    private val accountSecurityApiService: AccountSecurityApiService
) {
    suspend fun findMyDevices() =
        accountSecurityApiService.findMyDevices()
}
