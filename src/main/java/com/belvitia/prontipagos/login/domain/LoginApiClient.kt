/*
 * Declares the Retrofit calls for the version check, standard login, token refresh, code resend
 * and validation, device saving and logout. Each call posts a JSON body and gets its payload
 * wrapped in ResponseItem. Because each returns Response, HTTP error statuses come back as values
 * for the caller to inspect rather than as exceptions. Every call is a suspend function and must
 * run in a coroutine.
 */
package com.belvitia.prontipagos.login.domain

import com.belvitia.prontipagos.shared.network.response.ResponseItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface LoginApiClient {
    @POST("/prontipagos-login-keycloak/ws/v1/version/check")
    @Headers("Content-Type: application/json")
    suspend fun checkVersion(
        @Body request: CheckVersionRequestTO
    ): Response<ResponseItem<CheckVersionResponseTO>>

    /**
     * userAgent is passed per call and sent as the user-agent header; checkVersion and logout send
     * no such header.
     */
    @POST("/prontipagos-login-keycloak/ws/v1/login/standard")
    @Headers("Content-Type: application/json")
    suspend fun loginStandard(
        @Body request: LoginRequestTO,
        @Header("user-agent") userAgent: String
    ): Response<ResponseItem<LoginResponseTO>>

    @POST("/prontipagos-login-keycloak/ws/v1/login/logout")
    @Headers("Content-Type: application/json")
    suspend fun logout(
        @Body request: LogoutRequestTO
    ): Response<ResponseItem<Boolean>>

    /**
     * Reuses LoginRequestTO, the same body shape as loginStandard, and returns the same
     * LoginResponseTO.
     */
    @POST("/prontipagos-login-keycloak/ws/v1/login/refresh")
    @Headers("Content-Type: application/json")
    suspend fun refreshToken(
        @Body request: LoginRequestTO,
        @Header("user-agent") userAgent: String
    ): Response<ResponseItem<LoginResponseTO>>

    @POST("/prontipagos-login-keycloak/ws/v1/login/resendCode/standard")
    @Headers("Content-Type: application/json")
    suspend fun resendCodeStandard(
        @Body request: ResendCodeTO,
        @Header("user-agent") userAgent: String
    ): Response<ResponseItem<SendCodeResponseTO>>

    @POST("/prontipagos-login-keycloak/ws/v1/login/saveDevice/standard")
    @Headers("Content-Type: application/json")
    suspend fun saveDeviceStandard(
        @Body request: SaveDeviceTO,
        @Header("user-agent") userAgent: String
    ): Response<ResponseItem<Boolean>>

    /**
     * Returns a LoginResponseTO, like loginStandard, once the code in CheckCodeTO has been
     * checked.
     */
    @POST("/prontipagos-login-keycloak/ws/v1/login/validateCode/standard")
    @Headers("Content-Type: application/json")
    suspend fun validateCodeStandard(
        @Body request: CheckCodeTO,
        @Header("user-agent") userAgent: String
    ): Response<ResponseItem<LoginResponseTO>>
}
