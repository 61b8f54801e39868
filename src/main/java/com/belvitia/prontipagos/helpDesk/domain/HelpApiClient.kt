/*
 * Declares the Retrofit GET endpoint for the sells report. The dates, the reference and the flag
 * for including non-successful transactions are all sent as query parameters. It returns the raw
 * HTTP response that wraps a list of SellReportTO.
 */
package com.belvitia.prontipagos.helpDesk.domain

import com.belvitia.prontipagos.shared.network.response.ResponseItem

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface HelpApiClient {

    @GET("/app-pdv-report/ws/protected/v1/client/sellReport")
    @Headers("Content-Type: application/json")
    suspend fun listTicketsWithReferenceAndDate(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("reference") reference: String,
        @Query("withNotSuccessfulTx") withNotSuccessfulTx: Boolean
    ): Response<ResponseItem<List<SellReportTO>>>

}
