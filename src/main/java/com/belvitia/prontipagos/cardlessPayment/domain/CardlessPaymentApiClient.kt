/*
 * Declares the Retrofit calls for payment links: generating a link, fetching one link by a path
 * value, and two report queries. Each is a suspend function returning Response, so HTTP error
 * statuses arrive as a Response rather than an exception. Each path starts with a slash, so it
 * resolves from the host root of the base URL.
 */
package com.belvitia.prontipagos.cardlessPayment.domain

import com.belvitia.prontipagos.shared.network.response.ResponseItem

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface CardlessPaymentApiClient {

    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-cmpagos-endpoint-ws/ws/protected/v1/payment-link/generate")
    suspend fun generateLink(@Body generateLinkRequestTO: GenerateLinkRequestTO): Response<ResponseItem<GenerateLinkResponseTO>>

    @Headers("Content-Type: application/json")
    @GET("/prontipagos-pdv-cmpagos-endpoint-ws/ws/protected/v1/payment-link/{link}")
    suspend fun getCMLinkData(@Path("link") link: String): Response<ResponseItem<PaymentLinkReportResponseTO>>

    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-cmpagos-endpoint-ws/ws/protected/v1/report/transactions")
    suspend fun getCMLinksReport(@Body reportRequest: CmReportRequestTO): Response<ResponseItem<List<CMLinksReportResponseTO>>>

    /**
     * Posts to the same path with the same request type as getCMLinksReport; only the element type
     * the body is parsed into differs.
     */
    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-cmpagos-endpoint-ws/ws/protected/v1/report/transactions")
    suspend fun getCMTransactionsReport(@Body reportRequest: CmReportRequestTO): Response<ResponseItem<List<CMTransactionReportResponseTO>>>

}
