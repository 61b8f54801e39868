/*
 * Submits a verification code together with the device id through the client held by
 * LoginApiService. It runs on the IO dispatcher and returns the login response body, or null when
 * the call throws.
 */
package com.belvitia.prontipagos.login.application

import com.belvitia.prontipagos.login.domain.CheckCodeTO
import com.belvitia.prontipagos.login.domain.LoginResponseTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RedeemMfaCodeUseCase @Inject constructor(private val apiService: LoginApiService) {

    suspend fun redeemMfaCode(to: CheckCodeTO, deviceId: String): ResponseItem<LoginResponseTO>? =
        withContext(Dispatchers.IO) {
            try {
                // The device id is passed beside the code; the result is unwrapped with .body()
                // after the with block.
                with(apiService.api) {
                    validateCodeStandard(to, deviceId)
                }.body()
            } catch (e: Exception) {
                null
            }
        }
}
