/*
 * Forwards a user validation request unchanged to the integration service and returns whatever it
 * returns.
 */
package com.belvitia.prontipagos.integrations.application

import com.belvitia.prontipagos.integrations.domain.ValidateUserRequestTO

class CmValidateUsersUseCase(private val service: CmPagosIntegrationApiService) {
     suspend fun validateUsers(request: ValidateUserRequestTO) = service.validateUsers(request)
}
