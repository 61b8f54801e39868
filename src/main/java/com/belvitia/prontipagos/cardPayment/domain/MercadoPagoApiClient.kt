/*
 * Retrofit endpoints for the card payment backend cover client info, purchase packages, stored
 * cards, card removal and saving, and payment. Each suspend call returns a Retrofit Response
 * wrapping a ResponseItem, so the HTTP status and the wrapped item can be read separately.
 */
package com.belvitia.prontipagos.cardPayment.domain

import com.belvitia.prontipagos.shared.network.response.ResponseItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface MercadoPagoApiClient {
    /**
     * These paths start with a slash, so Retrofit resolves them from the host root and drops any
     * path in the base URL.
     */
    @GET("/prontipagos-pdv-mercadopago-endpoint-ws/ws/protected/v1/client/mercadopago/info")
    @Headers("Content-Type: application/json")
    suspend fun getInfo(): Response<ResponseItem<MercadoPagoClientInfoTO>>

    @GET("/prontipagos-pdv-mercadopago-endpoint-ws/ws/protected/v1/client/mercadopago/card/packages")
    @Headers("Content-Type: application/json")
    suspend fun getPurchasePackages(): Response<ResponseItem<List<PackagePurchaseBalanceTO>>>

    @GET("/prontipagos-pdv-mercadopago-endpoint-ws/ws/protected/v1/client/mercadopago/find/cards")
    @Headers("Content-Type: application/json")
    suspend fun getAllCards(): Response<ResponseItem<List<CardInfoTO>>>

    /**
     * Removal uses POST, and Retrofit URL-encodes the card id into the mercadoPagoId path segment.
     */
    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-mercadopago-endpoint-ws/ws/protected/v1/client/mercadopago/removeCards/{mercadoPagoId}")
    suspend fun deleteCard(
        @Path("mercadoPagoId") mercadoPagoId: String
    ): Response<ResponseItem<Boolean>>

    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-mercadopago-endpoint-ws/ws/protected/v1/client/mercadopago/saveCards")
    suspend fun saveCards(@Body saveCardTO: SaveCardTO): Response<ResponseItem<Boolean>>

    /**
     * Sends the purchase request and returns the resulting transaction record.
     */
    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-mercadopago-endpoint-ws/ws/protected/v1/client/mercadopago/payment")
    suspend fun doPayment(@Body purchaseBalanceRequestTO: PurchaseBalanceRequestTO): Response<ResponseItem<MercadoPagoTransactionTO>>

}
