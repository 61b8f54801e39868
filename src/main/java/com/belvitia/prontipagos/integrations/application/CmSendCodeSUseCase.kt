/*
 * Forwards a send-codes request unchanged to the integration service and returns its result.
 */
package com.belvitia.prontipagos.integrations.application

import com.belvitia.prontipagos.integrations.domain.CmSendCodeRequestTO

class CmSendCodeSUseCase(private val service: CmPagosIntegrationApiService) {
     suspend fun sendCodes(request: CmSendCodeRequestTO) = service.sendCodes(request)
}
