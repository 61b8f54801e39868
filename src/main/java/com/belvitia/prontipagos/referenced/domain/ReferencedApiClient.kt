/*
 * Declares the Retrofit calls for referrals: a monthly summary, detail for one recommended node,
 * pre-registration, emailing a code, and fetching the user's own node. Each call is a suspend
 * function returning Response, so a non-2xx reply does not throw. Callers must check isSuccessful
 * before reading the ResponseItem body.
 */
package com.belvitia.prontipagos.referenced.domain

import com.belvitia.prontipagos.shared.network.response.ResponseItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ReferencedApiClient {

    /**
     * Because the path starts with a slash, Retrofit resolves it from the host root and drops any
     * path part of the base URL.
     */
    @GET("/prontipagos-pdv-referenced-endpoint-ws/ws/protected/v1/client/referenced/generalInfo")
    @Headers("Content-Type: application/json")
    suspend fun getGeneralInfo(
        @Query("month") month: String,
    ) : Response<ResponseItem<List<ResponseGeneralReferenceTO>>>

    /**
     * This returns detail rows for the single recommended node given by nodeIdRecommended.
     */
    @GET("/prontipagos-pdv-referenced-endpoint-ws/ws/protected/v1/client/referenced/detailInfo")
    @Headers("Content-Type: application/json")
    suspend fun getDetailedInfo(
        @Query("nodeIdRecommended") nodeIdRecommended: Long,
    ) : Response<ResponseItem<List<ResponseDetailReferenceTO>>>

    @POST("/prontipagos-pdv-referenced-endpoint-ws/ws/protected/v1/client/preregistration/create/recommended")
    @Headers("Content-Type: application/json")
    suspend fun createPreregistation(
        @Body request: PreRegistrationRequestTO
    ) : Response<ResponseItem<Boolean>>

    @POST("/prontipagos-pdv-referenced-endpoint-ws/ws/protected/v1/client/referenced/shareCodeToEmails")
    @Headers("Content-Type: application/json")
    suspend fun shareCodeToEmail(
        @Body request: ReferencedShareCodeTO
    ) : Response<ResponseItem<Boolean>>

    /**
     * Unlike the other calls, this one goes to the user endpoint service rather than the
     * referenced one.
     */
    @GET("/prontipagos-pdv-user-endpoint-ws/ws/protected/v1/nodes/finNode")
    @Headers("Content-Type: application/json")
    suspend fun getReferencedCode() : Response<ResponseItem<UserTO>>

}
