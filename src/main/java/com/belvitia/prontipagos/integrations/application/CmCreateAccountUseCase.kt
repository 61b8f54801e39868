/*
 * Forwards an account creation request unchanged to the integration service and returns whatever
 * it returns.
 */
package com.belvitia.prontipagos.integrations.application

import com.belvitia.prontipagos.integrations.domain.CmCreateUserRequestTO

class CmCreateAccountUseCase(private val service: CmPagosIntegrationApiService) {
     suspend fun createAccount(request: CmCreateUserRequestTO) = service.createAccount(request)
}
