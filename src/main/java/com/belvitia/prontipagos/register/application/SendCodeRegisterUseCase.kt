/*
 * Forwards a tracking record to RegisterApiService.sendCode to send a code; null means the call
 * threw or returned no body.
 */
package com.belvitia.prontipagos.register.application

import com.belvitia.prontipagos.register.domain.TrackingTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

class SendCodeRegisterUseCase (private val service: RegisterApiService){

    suspend fun sendCodeRegister(tracking : TrackingTO) : ResponseItem<Boolean>? {
        return service.sendCode(tracking)
    }
}
