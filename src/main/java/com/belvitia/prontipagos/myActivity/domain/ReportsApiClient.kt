/*
 * Retrofit declarations for the report, node and user services, all as suspend calls. Most return
 * a Response around the shared ResponseItem envelope with a typed payload, so callers check the
 * HTTP status first and then read the envelope. The two export calls return the raw ResponseBody
 * instead, for a file rather than JSON. Dates are sent as plain strings, so their format is up to
 * the caller.
 */
package com.belvitia.prontipagos.myActivity.domain

import com.belvitia.prontipagos.helpDesk.domain.SellReportTO
import com.belvitia.prontipagos.qrSell.domain.ElektraTransactionTO
import com.belvitia.prontipagos.referenced.domain.NodeTO
import com.belvitia.prontipagos.referenced.domain.UserTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ReportsApiClient {
    /**
     * Takes no parameters; the balance report comes back as a list of account snapshots.
     */
    @GET("/prontipagos-pdv-report/ws/protected/v1/client/accountSnapshot/balanceReport")
    @Headers("Content-Type: application/json")
    suspend fun getDailyBalance(): Response<ResponseItem<List<AccountSnapshotTO>>>

    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit appends it to the base
     * URL's own path instead of resolving it from the host root.
     */
    @GET("prontipagos-pdv-report/ws/protected/v1/dashboard/activity")
    @Headers("Content-Type: application/json")
    suspend fun getDashboardGeneralReports(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Response<ResponseItem<List<DashboardReportTO>>>

    /**
     * The report name fills the {report} segment, so one method serves every analysis report that
     * shares the DashboardReportTO shape.
     */
    @GET("prontipagos-pdv-report/ws/protected/v1/dashboard/analisys/{report}")
    @Headers("Content-Type: application/json")
    suspend fun getDashboardReports(
        @Path("report") report: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Response<ResponseItem<List<DashboardReportTO>>>

    //Sells
    @GET("/prontipagos-pdv-report/ws/protected/v1/client/sellReport")
    @Headers("Content-Type: application/json")
    suspend fun getSellsReport(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("reference") reference: String,
        @Query("withNotSuccessfulTx") withNotSuccessfulTx: Boolean
    ): Response<ResponseItem<List<SellReportTO>>>

    @GET("/prontipagos-pdv-report/ws/protected/v1/client/node/findProducts")
    @Headers("Content-Type: application/json")
    suspend fun findProducts(): Response<ResponseItem<List<ProductDescriptionTO>>>

    /**
     * Each string in items becomes its own item query pair, so two entries give item=a&item=b; the
     * reply payload is a single string.
     */
    @GET("/prontipagos-pdv-report/ws/protected/v1/client/node/test")
    @Headers("Content-Type: application/json")
    suspend fun findSellAnalysisReport(
        @Query("item") items: List<String>
    ): Response<ResponseItem<String>>

    @GET("/prontipagos-pdv-report/ws/protected/v1/client/node/findSons")
    @Headers("Content-Type: application/json")
    suspend fun findSons(): Response<ResponseItem<List<NodeTO>>>

    @GET("/prontipagos-pdv-node-endpoint-ws/ws/protected/v1/node/session")
    @Headers("Content-Type: application/json")
    suspend fun getNodeInvoice(): Response<ResponseItem<NodeTO>>

    /**
     * All queryMap entries are sent as query parameters, and each product adds a PRODUCTO pair; a
     * null product list sends no PRODUCTO at all.
     */
    @GET("/prontipagos-pdv-report/ws/protected/v1/client/report/jasper/export")
    @Headers("Content-Type: application/json")
    suspend fun getExportedReport(
        @QueryMap queryMap: Map<String, String>,
        @Query("PRODUCTO") product: List<String>?
    ): Response<ResponseBody>

    /**
     * Overload of the export call that also sends NODE once per node id; with both lists null, it
     * sends the same request as the two-argument form.
     */
    @GET("/prontipagos-pdv-report/ws/protected/v1/client/report/jasper/export")
    @Headers("Content-Type: application/json")
    suspend fun getExportedReport(
        @QueryMap queryMap: Map<String, String>,
        @Query("PRODUCTO") product: List<String>?,
        @Query("NODE") node: List<String>?
    ): Response<ResponseBody>

    //Buys
    @GET("/prontipagos-pdv-report/ws/protected/v1/client/buysReportTotal")
    @Headers("Content-Type: application/json")
    suspend fun getBuysReportTotal(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Response<ResponseItem<List<BuyReportTO>>>

    /**
     * Takes the same date range as the total report plus a reference filter, and returns the
     * individual buy records in the same BuyReportTO shape.
     */
    @GET("/prontipagos-pdv-report/ws/protected/v1/client/buysReportDetail")
    @Headers("Content-Type: application/json")
    suspend fun getBuysReportDetail(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("reference") reference: String,
    ): Response<ResponseItem<List<BuyReportTO>>>

    //Elektra
    @GET("/prontipagos-pdv-report/ws/protected/v1/client/qr/payment/find")
    @Headers("Content-Type: application/json")
    suspend fun getElektraReports(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("reference") reference: String,
        @Query("withNotSuccessfulTx") withNotSuccessfulTx: Boolean
    ): Response<ResponseItem<List<ElektraTransactionTO>>>

    //User
    @GET("/prontipagos-pdv-user-endpoint-ws/ws/protected/v1/client/user/list?")
    @Headers("Content-Type: application/json")
    suspend fun getUserWithNode(
        @Query("nodeId") nodeId: Long,
        @Query("withInactive") withInactive: Boolean
    ): Response<ResponseItem<List<UserTO>>>
}
