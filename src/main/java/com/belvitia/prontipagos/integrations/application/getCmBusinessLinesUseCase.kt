/*
 * Fetches business lines by delegating to the integration service, with no arguments.
 */
package com.belvitia.prontipagos.integrations.application

class getCmBusinessLinesUseCase(private val service: CmPagosIntegrationApiService) {
     suspend fun getBusinessLines() = service.getBusinessLines()
}
