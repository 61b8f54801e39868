/*
 * Exposes user pre-registration as one use case that forwards the request to
 * RegisterApiService.RegisterUser and hands back its result, which is null on failure.
 */
package com.belvitia.prontipagos.register.application

import com.belvitia.prontipagos.register.domain.TrackingUserRegisterTO
import com.belvitia.prontipagos.register.domain.UserRequestTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

class RegisterUserUseCase (private val service: RegisterApiService) {

    suspend fun registerUser(registerUser : UserRequestTO) : ResponseItem<TrackingUserRegisterTO>? {
        return service.RegisterUser(registerUser)
    }

}
