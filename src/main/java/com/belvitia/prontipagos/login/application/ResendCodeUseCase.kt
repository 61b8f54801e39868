/*
 * Asks the client held by LoginApiService to send the verification code again for the given
 * device, on the IO dispatcher. It returns the send-code response body, or null on any exception.
 */
package com.belvitia.prontipagos.login.application

import com.belvitia.prontipagos.login.domain.ResendCodeTO
import com.belvitia.prontipagos.login.domain.SendCodeResponseTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResendCodeUseCase @Inject constructor(private val apiService: LoginApiService) {

    suspend fun resendCode(to: ResendCodeTO, deviceId: String): ResponseItem<SendCodeResponseTO>? =
        withContext(Dispatchers.IO) {
            try {
                with(apiService.api) {
                    // Called on apiService.api through with; .body() is then read from its result.
                    resendCodeStandard(to, deviceId)
                }.body()
            } catch (e: Exception) {
                null
            }
        }
}
