/*
 * Sends a password reset request through the preregistration client on the IO dispatcher and
 * returns the response body.
 */
package com.belvitia.prontipagos.myAccount.application

import com.belvitia.prontipagos.myAccount.domain.ResetPasswordRequestTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserPreregistrationResetPasswordUseCase constructor(private val usersPreregistrationApiService: UsersPreregistrationApiService) {
    suspend fun resetPassword(request: ResetPasswordRequestTO) =
        withContext(Dispatchers.IO) {
            try {
                usersPreregistrationApiService.client.resetPassword(request).body()
            } catch (ex: Exception) {
                // Every exception is turned into null, so callers see only that the reset failed,
                // not why.
                null
            }
        }
}
