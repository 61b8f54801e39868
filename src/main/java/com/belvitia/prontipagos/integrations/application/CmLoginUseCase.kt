/*
 * Forwards login credentials unchanged to the integration service's login call and returns its
 * result.
 */
package com.belvitia.prontipagos.integrations.application

import com.belvitia.prontipagos.integrations.domain.CMLoginRequestTO

class CmLoginUseCase(private val service: CmPagosIntegrationApiService) {
     suspend fun login(request: CMLoginRequestTO) = service.cmPagosLogin(request)
}
