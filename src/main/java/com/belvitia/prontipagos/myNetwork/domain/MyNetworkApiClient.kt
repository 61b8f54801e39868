/*
 * Declares the Retrofit endpoints for node, wallet, bank, network report and pre-registration
 * calls across three service path prefixes. Retrofit generates the implementation. Every method
 * suspends and returns a Response that wraps a ResponseItem, so an HTTP error status comes back as
 * a Response whose isSuccessful is false rather than as an exception, and callers must check it
 * before they read the body. Each path begins with a slash, so Retrofit resolves it from the host
 * root of the base URL and drops any path the base URL has.
 */
package com.belvitia.prontipagos.myNetwork.domain

import com.belvitia.prontipagos.referenced.domain.NodeTO
import com.belvitia.prontipagos.referenced.domain.PreRegistrationRequestTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface MyNetworkApiClient {

    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-automatic-register/ws/protected/v1/client/preregistration/create/affiliate")
    suspend fun affiliateCommerce(
        @Body request: PreRegistrationRequestTO
    ): Response<ResponseItem<Boolean>>

    @Headers("Content-Type: application/json")
    @GET("/prontipagos-pdv-node-endpoint-ws/ws/protected/v1/node/session")
    suspend fun getCurrentNode(
    ): Response<ResponseItem<NodeTO>>

    @Headers("Content-Type: application/json")
    @GET("/prontipagos-pdv-referenced-endpoint-ws/ws/protected/v1/client/network/information")
    suspend fun getNetworkInfo(
    ): Response<ResponseItem<NetworkInformationTO>>

    /**
     * The month goes out as a string query parameter in whatever format the caller supplies, and
     * the payload is a list of ResponseGeneralNetworkTO.
     */
    @Headers("Content-Type: application/json")
    @GET("/prontipagos-pdv-referenced-endpoint-ws/ws/protected/v1/client/referenced/generalInfoNetwork")
    suspend fun getNetworkGeneralInfo(
        @Query("month") month: String,
    ): Response<ResponseItem<List<ResponseGeneralNetworkTO>>>

    /**
     * Both dates go into the query string as startDate and endDate exactly as they are passed in,
     * and Retrofit neither validates nor reformats them.
     */
    @Headers("Content-Type: application/json")
    @GET("/prontipagos-pdv-referenced-endpoint-ws/ws/protected/v1/client/network/payment/report")
    suspend fun getPaymentReport(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
    ): Response<ResponseItem<List<NetworkPaymentTO>>>

    @Headers("Content-Type: application/json")
    @GET("/prontipagos-pdv-referenced-endpoint-ws/ws/protected/v1/client/networkAccountStatement/report")
    suspend fun getNetworkReport(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
    ): Response<ResponseItem<List<NetworkAccountStatementTO>>>

    @Headers("Content-Type: application/json")
    @GET("/prontipagos-pdv-referenced-endpoint-ws/ws/protected/v1/client/bank/network/list")
    suspend fun getBanksList(
    ): Response<ResponseItem<List<BankTO>>>

    @Headers("Content-Type: application/json")
    @GET("/prontipagos-pdv-node-endpoint-ws/ws/protected/v1/wallet/active")
    suspend fun getWalletData(
    ): Response<ResponseItem<WalletNodeTO>>

    /**
     * Posts a WalletNodeTO and receives a Long inside the ResponseItem, while every other POST in
     * this interface receives a Boolean.
     */
    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-node-endpoint-ws/ws/protected/v1/wallet/save")
    suspend fun saveWalletData(
        @Body request: WalletNodeTO
    ): Response<ResponseItem<Long>>

    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-referenced-endpoint-ws/ws/protected/v1/client/network/upload/file")
    suspend fun uploadFile(
        @Body request: NetworkFileUploadRequestTO
    ): Response<ResponseItem<Boolean>>

    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-referenced-endpoint-ws/ws/protected/v1/client/network/send/analysis")
    suspend fun sendFormToAnalysis(
        @Body request: NetworkFormRequestTO
    ): Response<ResponseItem<Boolean>>

    /**
     * Takes the same request type as sendFormToAnalysis but posts it to the update/payment path
     * instead.
     */
    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-referenced-endpoint-ws/ws/protected/v1/client/network/update/payment")
    suspend fun updateFormToAnalysis(
        @Body request: NetworkFormRequestTO
    ): Response<ResponseItem<Boolean>>
}
