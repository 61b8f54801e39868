/*
 * Delegates the assignment check to the integration service and returns its result unchanged.
 */
package com.belvitia.prontipagos.integrations.application

class isCmAsignedUseCase(private val service: CmPagosIntegrationApiService) {
     suspend fun isCmAssigned() = service.isCmAssigned()
}
