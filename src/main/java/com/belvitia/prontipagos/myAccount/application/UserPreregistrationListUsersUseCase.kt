/*
 * Lists users through the preregistration client on the IO dispatcher and returns the body, or
 * null on any exception.
 */
package com.belvitia.prontipagos.myAccount.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserPreregistrationListUsersUseCase constructor(private val usersPreregistrationApiService: UsersPreregistrationApiService) {
    suspend fun listUsers() =
        withContext(Dispatchers.IO) {
            try {
                // The listUsers argument is fixed to true on every call.
                usersPreregistrationApiService.client.listUsers(true).body()
            } catch (ex: Exception) {
                null
            }
        }
}
