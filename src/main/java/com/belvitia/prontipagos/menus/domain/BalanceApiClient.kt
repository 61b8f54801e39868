/*
 * Retrofit interface for two protected JSON GET endpoints: the current balances, returned as a
 * list of ClientBalanceTO, and the credit count for one node credit type, sent as the
 * nodeCreditTypeId query parameter.
 */
package com.belvitia.prontipagos.menus.domain

import com.belvitia.prontipagos.shared.network.response.ResponseItem

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface BalanceApiClient {

    @GET("/prontipagos-pdv-balance-endopint-ws/ws/protected/v1/balance/current")
    @Headers("Content-Type: application/json")
    suspend fun getCurrentBalance(): Response<ResponseItem<List<ClientBalanceTO>>>

    @GET("/prontipagos-pdv-credit-endpoint-ws/ws/protected/v1/client/node/credit/count")
    @Headers("Content-Type: application/json")
    suspend fun countCredit(@Query("nodeCreditTypeId") nodeCreditTypeId: Long): Response<ResponseItem<Int>>
}
