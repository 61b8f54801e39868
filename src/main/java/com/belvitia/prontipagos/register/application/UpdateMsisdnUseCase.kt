/*
 * Forwards a phone-number change request to RegisterApiService.updateMsisdn and returns the
 * server's String payload, or null when the call fails.
 */
package com.belvitia.prontipagos.register.application

import com.belvitia.prontipagos.register.domain.UpdateMsisdnRequestTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

class UpdateMsisdnUseCase (private val service: RegisterApiService){

    suspend fun updateMsisdn(updateMsisdnRequest : UpdateMsisdnRequestTO) : ResponseItem<String>? {
        return service.updateMsisdn(updateMsisdnRequest)
    }
}
