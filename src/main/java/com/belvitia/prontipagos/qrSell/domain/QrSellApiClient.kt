/*
 * Declares the suspend Retrofit calls for QR sales: checking whether the product is available,
 * generating a QR from a request, checking a payment's status, and fetching ticket data by id.
 * Each call returns the raw Response wrapping a ResponseItem, so callers must check the HTTP
 * status before reading a body that is null on failure.
 */
package com.belvitia.prontipagos.qrSell.domain

import com.belvitia.prontipagos.shared.network.response.ResponseItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface QrSellApiClient {

    @GET("/prontipagos-pdv-elektra-endpoint-ws/ws/protected/v1/client/qr/payment/isAvailableProduct")
    @Headers("Content-Type: application/json")
    suspend fun isAvailableProduct(): Response<ResponseItem<Boolean>>

    @POST("/prontipagos-pdv-elektra-endpoint-ws/ws/protected/v1/client/qr/payment/generate")
    @Headers("Content-Type: application/json")
    suspend fun generateQr(@Body body: QrPaymentRequestTO): Response<ResponseItem<QrPaymentResponseTO>>

    /**
     * The payment check and the ticket lookup both yield the same ElektraTransactionTO shape, so
     * one parser serves both.
     */
    @POST("/prontipagos-pdv-elektra-endpoint-ws/ws/protected/v1/client/qr/payment/check")
    @Headers("Content-Type: application/json")
    suspend fun getPaymentCheck(@Body body: QrPaymentCheckRequestTO): Response<ResponseItem<ElektraTransactionTO>>

    @GET("/prontipagos-pdv-elektra-endpoint-ws/ws/protected/v1/client/qr/payment/ticketInformation")
    @Headers("Content-Type: application/json")
    suspend fun getTicketInformation(
        @Query("id") id: Long
    ) : Response<ResponseItem<ElektraTransactionTO>>

    
}
