/*
 * Retrofit interface that posts a DeviceRequestTO as JSON to the device registration endpoint.
 */
package com.belvitia.prontipagos.shared.pushNotificationFirebase.domain

import com.belvitia.prontipagos.shared.network.response.ResponseItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface TokenFirebaseApiClient {
    /**
     * Returning Response keeps HTTP errors from throwing here and leaves status checks to
     * FirebaseTokenApiService.
     */
    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-rtn-endpoint-ws/ws/protected/v1/devices/register")
    suspend fun registerToken(
        @Body
        request: DeviceRequestTO
    ): Response<ResponseItem<Boolean>>
}
