/*
 * Validates a confirmation request through RegisterApiService.validateToken, which calls
 * validateTokenAndCodeStandard on the client; the result holds a KeycloakTokenResponse, or is null
 * on failure.
 */
package com.belvitia.prontipagos.register.application

import com.belvitia.prontipagos.register.domain.ConfirmSuscriptonRequestTO
import com.belvitia.prontipagos.register.domain.KeycloakTokenResponse
import com.belvitia.prontipagos.shared.network.response.ResponseItem

class ValidateCodeUseCase (private val service: RegisterApiService){

    suspend fun validateCode(confirmSuscriptonRequestTO: ConfirmSuscriptonRequestTO) : ResponseItem<KeycloakTokenResponse>? {
        return service.validateToken(confirmSuscriptonRequestTO)
    }
}
