/*
 * Declares the Retrofit endpoints for account security: sending, resending and checking two-factor
 * codes, logging in, listing and closing sessions, listing and inactivating devices, and updating
 * passwords, credentials, node names and the 2FA flag. Every method is a suspend call that returns
 * a Retrofit Response. A non-2xx status therefore arrives as a Response whose isSuccessful must be
 * checked, while network or conversion failures throw. The paths go to either a security service
 * or a user service. Each path starts with a slash, which Retrofit resolves from the base URL's
 * host root, dropping any path the base URL carries.
 */
package com.belvitia.prontipagos.myAccount.domain

import com.belvitia.prontipagos.login.domain.CheckCodeTO
import com.belvitia.prontipagos.login.domain.LoginRequestTO
import com.belvitia.prontipagos.login.domain.LoginResponseTO
import com.belvitia.prontipagos.login.domain.ResendCodeTO
import com.belvitia.prontipagos.login.domain.SendCodeResponseTO
import com.belvitia.prontipagos.login.domain.SendCodeTO
import com.belvitia.prontipagos.referenced.domain.UserTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface AccountSecurityApiClient {

    /**
     * Posts the CheckCodeTO to the security service's 2fa check path, and the reply wraps a
     * Boolean.
     */
    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-security-endpoint-ws/ws/protected/v1/user-security/check/2fa")
    suspend fun checkCode(@Body request: CheckCodeTO): Response<ResponseItem<Boolean>>

    /**
     * The path segment is spelled "resent" and must match the server route exactly; the reply
     * carries a SendCodeResponseTO like sendMfa's.
     */
    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-security-endpoint-ws/ws/protected/v1/user-security/resent/2fa")
    suspend fun resendMfa(@Body request: ResendCodeTO): Response<ResponseItem<SendCodeResponseTO>>

    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-security-endpoint-ws/ws/protected/v1/user/device/inactivateSession")
    suspend fun deleteMyDevice(@Body request: InactivateSessionRequestTO): Response<ResponseItem<Boolean>?>

    /**
     * Sends no body or parameters, and the list inside ResponseItem is declared nullable, so
     * callers must handle both null and empty.
     */
    @GET("/prontipagos-pdv-security-endpoint-ws/ws/protected/v1/user/device/findAll")
    @Headers("Content-Type: application/json",)
    suspend fun findMyDevices(): Response<ResponseItem<List<DisplayUserDeviceTO>?>>

    /**
     * Unlike resendMfa, the ResponseItem itself is declared nullable here.
     */
    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-security-endpoint-ws/ws/protected/v1/user-security/sent/2fa")
    suspend fun sendMfa(@Body request: SendCodeTO): Response<ResponseItem<SendCodeResponseTO>?>

    /**
     * Both the wrapper and its Boolean are nullable, so a missing value must be handled apart from
     * false.
     */
    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-security-endpoint-ws/ws/protected/v1/user/updatePassword")
    suspend fun updatePassword(@Body identificationTO: UpdatePasswordRequestTO): Response<ResponseItem<Boolean?>?>

    /**
     * This call and the next two go to the user service: checking a code, applying the credential
     * update, then resending its code.
     */
    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-user-endpoint-ws/ws/protected/v1/client/user/update/credential/check")
    suspend fun checkCodeUpdateCredential(@Body request: CheckCodeSecurityRequestTO): Response<ResponseItem<Boolean>>

    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-user-endpoint-ws/ws/protected/v1/client/user/update/credential")
    suspend fun updateCredential(@Body request: UpdateSecurityCredentialRequestTO): Response<ResponseItem<String>>

    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-user-endpoint-ws/ws/protected/v1/client/user/resent/update/credential")
    suspend fun resendCodeUpdateCredential(@Body request: SecurityResendCodeRequestTO): Response<ResponseItem<String>>

    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-user-endpoint-ws/ws/protected/v1/nodes/update/name")
    suspend fun updateNodeName(@Body request: UpdateNodeNameRequestTO): Response<ResponseItem<Boolean>>

    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-user-endpoint-ws/ws/protected/v1/client/user/activate/2fa")
    suspend fun activate2fa(@Body request: UserUpdateEnabledRequestTO): Response<ResponseItem<Boolean>>

    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-security-endpoint-ws/ws/protected/v1/user-security/login")
    suspend fun login(@Body request: LoginRequestTO): Response<ResponseItem<LoginResponseTO>?>


    /**
     * Takes no arguments, and both the wrapper and the UserTO may be null.
     */
    @GET("/prontipagos-pdv-user-endpoint-ws/ws/protected/v1/client/user/data")
    @Headers("Content-Type: application/json")
    suspend fun getUserInfo(): Response<ResponseItem<UserTO?>?>

    @GET("/prontipagos-pdv-security-endpoint-ws/ws/protected/v1/user-sessions/sessions/user")
    @Headers("Content-Type: application/json")
    suspend fun listMySessions(): Response<ResponseItem<List<UserSessionTO>?>?>

    /**
     * Pairs with listMySessions; the CloseSessionTO body names the session to close.
     */
    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-security-endpoint-ws/ws/protected/v1/user-sessions/sessions/close")
    suspend fun closeSession(@Body request: CloseSessionTO): Response<ResponseItem<Boolean>?>

}
