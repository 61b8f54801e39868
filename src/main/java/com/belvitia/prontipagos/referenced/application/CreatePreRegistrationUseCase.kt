/*
 * Sends a pre-registration request through the service's shared API client on the IO dispatcher
 * and returns the response body, which is null if the response is unsuccessful or the call throws.
 */
package com.belvitia.prontipagos.referenced.application

import com.belvitia.prontipagos.referenced.domain.PreRegistrationRequestTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreatePreRegistrationUseCase(private val service: ReferencedApiService) {
    suspend fun createPreRegistration(request: PreRegistrationRequestTO) = withContext(Dispatchers.IO) {
        try {
            val response = service.referencedApiClient.createPreregistation(request)
            response.body()
        } catch (e: Exception) {
            null
        }
    }
}
