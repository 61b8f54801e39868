/*
 * Calls AccountSecurityApiService.getUserInfo with no arguments and returns its result unchanged.
 */
package com.belvitia.prontipagos.myAccount.application

class GetUserInfoUseCase(
    private val accountSecurityApiService: AccountSecurityApiService
) {
    suspend fun getUserInfo() =
        accountSecurityApiService.getUserInfo()
}
