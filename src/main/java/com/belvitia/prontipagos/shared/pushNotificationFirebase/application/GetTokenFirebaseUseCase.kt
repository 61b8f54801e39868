/*
 * Passes the registration request unchanged to FirebaseTokenApiService and returns its result,
 * where null stands for a failed call or an empty body.
 */
package com.belvitia.prontipagos.shared.pushNotificationFirebase.application

import com.belvitia.prontipagos.shared.network.response.ResponseItem
import com.belvitia.prontipagos.shared.pushNotificationFirebase.domain.DeviceRequestTO

class GetTokenFirebaseUseCase (private val tokenService: FirebaseTokenApiService) {
    suspend fun registerToken(request: DeviceRequestTO): ResponseItem<Boolean>? {
        return tokenService.registerToken(request)
    }

}
