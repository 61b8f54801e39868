/*
 * Sends a logout request through the client held by LoginApiService on the IO dispatcher,
 * returning the Boolean response item or null.
 */
package com.belvitia.prontipagos.login.application

import com.belvitia.prontipagos.login.domain.LogoutRequestTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogoutUseCase @Inject constructor(private val apiService: LoginApiService) {

    suspend fun logout(to: LogoutRequestTO): ResponseItem<Boolean>? =
        withContext(Dispatchers.IO) {
            try {
                // A thrown exception is reported as null, the same result as a response without a
                // body.
                apiService.api.logout(to).body()
            } catch (e: Exception) {
                null
            }
        }
}
