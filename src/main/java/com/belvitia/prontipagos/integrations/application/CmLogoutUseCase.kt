/*
 * Delegates logout to the integration service, passing nothing and returning its result.
 */
package com.belvitia.prontipagos.integrations.application

class CmLogoutUseCase(private val service: CmPagosIntegrationApiService) {

    suspend fun logout() = service.cmPagosLogout()
}
