/*
 * Forwards a code validation request unchanged to the integration service and returns whatever it
 * returns.
 */
package com.belvitia.prontipagos.integrations.application

import com.belvitia.prontipagos.integrations.domain.CmValidateCodeRequestTO

class CmValidateCodesUseCase(private val service: CmPagosIntegrationApiService) {
     suspend fun validateCodes(request: CmValidateCodeRequestTO) = service.validateCodes(request)
}
