/*
 * Retrofit interface for the automatic registration service. It looks up a tracking token, sends a
 * code, changes the phone number, pre-registers a user and confirms a token with its code. Each
 * call is a suspend function returning a raw Response, so callers check the status and unwrap the
 * ResponseItem body themselves.
 */
package com.belvitia.prontipagos.register.domain

import com.belvitia.prontipagos.shared.network.response.ResponseItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface RegisterApiClient {
    /**
     * Each path starts with a slash, so Retrofit resolves it against the host of the base URL and
     * drops any path the base URL has. The token here is placed in the URL as a path segment.
     */
    @GET("/prontipagos-pdv-automatic-register/ws/v1/client/createAccount/tracking/token/{token}")
    suspend fun findByToken(
        @Path("token") token: String): Response<ResponseItem<TrackingTokenTO>>

    @POST("/prontipagos-pdv-automatic-register/ws/v1/client/preregistration/tracking/send")
    @Headers("Content-Type: application/json")
    suspend fun sendCode(@Body trackingTO: TrackingTO): Response<ResponseItem<Boolean>>

    @POST("/prontipagos-pdv-automatic-register/ws/v1/client/preregistration/tracking/update/msisdn")
    @Headers("Content-Type: application/json")
    suspend fun updatePhone(@Body updateMsisdnRequestTO: UpdateMsisdnRequestTO): Response<ResponseItem<String>>

    /**
     * The returned record's public token field is the value the other request bodies carry as
     * token.
     */
    @POST("/prontipagos-pdv-automatic-register/ws/v1/client/preregistration/tracking/user")
    @Headers("Content-Type: application/json")
    suspend fun preRegistration(@Body userRequestTO: UserRequestTO): Response<ResponseItem<TrackingUserRegisterTO>>

    /**
     * On success the body carries the access and refresh tokens; both stay null if the JSON lacks
     * them.
     */
    @POST("/prontipagos-pdv-automatic-register/ws/v1/client/preregistration/tracking/confirm/standard")
    @Headers("Content-Type: application/json")
    suspend fun validateTokenAndCodeStandard(@Body confirmSuscriptonRequestTO: ConfirmSuscriptonRequestTO): Response<ResponseItem<KeycloakTokenResponse>>

}
