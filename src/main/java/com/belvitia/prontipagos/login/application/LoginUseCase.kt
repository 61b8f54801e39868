/*
 * Sends a standard login request with the device id through the client held by LoginApiService,
 * running on the IO dispatcher. It returns the response body, or null if anything throws.
 */
package com.belvitia.prontipagos.login.application

import com.belvitia.prontipagos.login.domain.LoginRequestTO
import com.belvitia.prontipagos.login.domain.LoginResponseTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginUseCase @Inject constructor(private val apiService: LoginApiService) {

    suspend fun login(to: LoginRequestTO, deviceId: String): ResponseItem<LoginResponseTO>? =
        withContext(Dispatchers.IO) {
            try {
                // with makes the client the receiver for loginStandard, and .body() is then read
                // from the call's result.
                with(apiService.api) {
                    loginStandard(to, deviceId)
                }.body()
            } catch (e: Exception) {
                null
            }
        }
}
