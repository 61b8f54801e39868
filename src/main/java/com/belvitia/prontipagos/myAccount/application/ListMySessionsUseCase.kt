/*
 * Calls AccountSecurityApiService.listMySessions with no arguments and returns its result
 * unchanged.
 */
package com.belvitia.prontipagos.myAccount.application

class ListMySessionsUseCase(
    private val accountSecurityApiService: AccountSecurityApiService
) {
    suspend fun listMySessions() =
        accountSecurityApiService.listMySessions()
}
