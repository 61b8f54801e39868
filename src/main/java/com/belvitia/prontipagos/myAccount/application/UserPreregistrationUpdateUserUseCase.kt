/*
 * Sends an edit-user request through the preregistration client's updateUser on the IO dispatcher
 * and returns the response body.
 */
package com.belvitia.prontipagos.myAccount.application

import com.belvitia.prontipagos.myAccount.domain.EditUserRequestTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserPreregistrationUpdateUserUseCase constructor(private val usersPreregistrationApiService: UsersPreregistrationApiService) {
    suspend fun updateUser(request: EditUserRequestTO) =
        withContext(Dispatchers.IO) {
            try {
                usersPreregistrationApiService.client.updateUser(request).body()
            } catch (ex: Exception) {
                // Every exception is turned into null, so callers cannot tell a failure from a
                // null body().
                null
            }
        }
}
