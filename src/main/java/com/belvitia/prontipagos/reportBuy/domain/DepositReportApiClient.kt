/*
 * Retrofit suspend endpoints for the deposit report flow: submit a report, list shopping-log
 * entries for a date range, and list banks. Each returns a Retrofit Response around a
 * ResponseItem, so HTTP error codes do not throw and callers must check the status and body.
 */
package com.belvitia.prontipagos.reportBuy.domain

import com.belvitia.prontipagos.shared.network.response.ResponseItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface DepositReportApiClient {

    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-bank-endpoint-ws/ws/protected/v1/client/depositReport\n")
    suspend fun depositReport(
        @Body body: DepositReportTO
    ): Response<ResponseItem<Boolean>>
    /**
     * startDate and endDate go out as plain query strings; their format is not checked here.
     */
    @Headers("Content-Type: application/json")
    @GET("/prontipagos-pdv-bank-endpoint-ws/ws/protected/v1/shoppingLog/report")
    suspend fun getAllReports(@Query("startDate") startDate: String,
                              @Query("endDate") endDate: String)
            : Response<ResponseItem<List<ShoppingLogTO>>>
    /**
     * Entries returned here are what DepositReportTO expects in its bankId field.
     */
    @Headers("Content-Type: application/json")
    @GET("/prontipagos-pdv-bank-endpoint-ws/ws/protected/v1/banks/listAll")
    suspend fun findAllBanks(
    ): Response<ResponseItem<List<BankTO>>>
}
