/*
 * Retrofit interface for four JSON POST calls under one protected tap-to-phone path. Each suspend
 * call sends its request object as the body and returns the raw Response wrapping a ResponseItem
 * of the matching reply type. A non-2xx status therefore does not throw, and callers must check
 * the status and body themselves.
 */
package com.belvitia.prontipagos.visa.domain

import com.belvitia.prontipagos.shared.network.response.ResponseItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface TaptoPhoneApiClient {
    @Headers(
        "Content-Type: application/json"
    )
    /**
     * The leading slash makes Retrofit resolve the path from the base URL's host root.
     */
    @POST("/prontipagos-pdv-cmpagos-endpoint-ws/ws/protected/v1/tap-to-phone/device")
    suspend fun enrollmentStatus(@Body req: EnrollmentStatusRequestTO): Response<ResponseItem<EnrollmentStatusResponseTO>>

    @Headers(
        "Content-Type: application/json"
    )
    /**
     * Sends the serial number with a new enrollmentResponse string.
     */
    @POST("/prontipagos-pdv-cmpagos-endpoint-ws/ws/protected/v1/tap-to-phone/update-device")
    suspend fun updateEnrollment(@Body req: UpdateEnrollmentRequestTO): Response<ResponseItem<UpdateEnrollmentResponseTO>>

    @Headers(
        "Content-Type: application/json"
    )
    @POST("/prontipagos-pdv-cmpagos-endpoint-ws/ws/protected/v1/tap-to-phone/begin-transaction")
    suspend fun beginTransaction(@Body req: BeginTransactionRequestTO): Response<ResponseItem<BeginTransactionResponseTO>>

    @Headers(
        "Content-Type: application/json"
    )
    /**
     * The body is CreateTransaction, not FinishTransactionRequestTO.
     */
    @POST("/prontipagos-pdv-cmpagos-endpoint-ws/ws/protected/v1/tap-to-phone/finish-transaction")
    suspend fun finishTransaction(@Body req: CreateTransaction): Response<ResponseItem<FinishTransactionResponseTO>>

}
