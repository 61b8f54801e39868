/*
 * Passes the locality string through to the service's locality lookup and returns its result.
 */
package com.belvitia.prontipagos.integrations.application

class getCmLocalitiesUseCase(private val service: CmPagosIntegrationApiService) {
     suspend fun getLocalities(locality: String) = service.getLocalities(locality)
}
