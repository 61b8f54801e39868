/*
 * Registers a device through the client held by LoginApiService on the IO dispatcher, returning
 * the Boolean response item. Null stands for both a thrown exception and a missing body.
 */
package com.belvitia.prontipagos.login.application

import com.belvitia.prontipagos.login.domain.SaveDeviceTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveDeviceUseCase @Inject constructor(private val apiService: LoginApiService) {

    suspend fun saveDevice(to: SaveDeviceTO, deviceId: String): ResponseItem<Boolean>? =
        withContext(Dispatchers.IO) {
            try {
                with(apiService.api) {
                    // deviceId travels as its own argument next to the SaveDeviceTO payload.
                    saveDeviceStandard(to, deviceId)
                }.body()
            } catch (e: Exception) {
                null
            }
        }
}
