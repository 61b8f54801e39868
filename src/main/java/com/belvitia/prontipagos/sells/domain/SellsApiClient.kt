/*
 * Declares the Retrofit endpoints for a sale: validating an Elektra reference, posting the sale,
 * and querying a transaction's status. checkStatus needs the transactionId from the SellResponseTO
 * that sellProduct returns, so it follows a sale. All three are suspend functions returning
 * Response, so callers run them in a coroutine and check the status themselves.
 */
package com.belvitia.prontipagos.sells.domain

import com.belvitia.prontipagos.shared.network.response.ResponseItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface SellsApiClient {

    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-elektra-endpoint-ws/ws/protected/v1/client/elektra/validate/reference")
    suspend fun checkElektraReference(@Body elektraReference: ElektraReferenceTO): Response<ResponseItem<ElektraResponseTO>>

    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-sell-endpoint-ws/ws/protected/v1/sell/product")
    suspend fun sellProduct(@Body request : SellRequestTO): Response<ResponseItem<SellResponseTO>>

    @GET("/prontipagos-pdv-sell-endpoint-ws/ws/protected/v1/check-status")
    @Headers("Content-Type: application/json")
    suspend fun checkStatus(@Query("transactionId") transactionId: Long): Response<ResponseItem<CheckStatusResponseTO>>
}
