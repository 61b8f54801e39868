/*
 * Requests a token refresh through the client held by LoginApiService, using the same request type
 * as login plus the device id. It runs on the IO dispatcher and returns the body or null.
 */
package com.belvitia.prontipagos.login.application

import com.belvitia.prontipagos.login.domain.LoginRequestTO
import com.belvitia.prontipagos.login.domain.LoginResponseTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshTokenUseCase @Inject constructor(private val apiService: LoginApiService) {

    suspend fun refreshToken(to: LoginRequestTO, deviceId: String): ResponseItem<LoginResponseTO>? =
        withContext(Dispatchers.IO) {
            try {
                // The with receiver is the nearest implicit receiver, so a client member named
                // refreshToken is chosen over this use case's function of the same name.
                with(apiService.api) {
                    refreshToken(to, deviceId)
                }.body()
            } catch (e: Exception) {
                null
            }
        }
}
