/*
 * Fetches the active roles through the preregistration client on the IO dispatcher, returning the
 * response body, or null when the call throws any exception.
 */
package com.belvitia.prontipagos.myAccount.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserPreregistrationGetRolesUseCase constructor(private val usersPreregistrationApiService: UsersPreregistrationApiService) {
    suspend fun getActiveRoles() =
        withContext(Dispatchers.IO) {
            try {
                usersPreregistrationApiService.client.getRolesActive().body()
            } catch (ex: Exception) {
                null
            }
        }
}
