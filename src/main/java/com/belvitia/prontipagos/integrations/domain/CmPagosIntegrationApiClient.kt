/*
 * Declares the Retrofit calls to the CM Pagos integration service: login and logout, an
 * integration status check, three catalog lookups, and the cm-signup calls that send and validate
 * a code, validate keys and user, and create the account. Each method is a suspend function
 * returning Response, so a non-2xx reply comes back as a value to check with isSuccessful rather
 * than as an exception, while I/O failures still throw. Every path begins with a slash, so
 * Retrofit resolves it from the host root of the base URL and drops any path that base URL
 * carries. Request bodies are the TO classes in this package, serialized by the Retrofit
 * instance's converter.
 */
package com.belvitia.prontipagos.integrations.domain

import com.belvitia.prontipagos.shared.network.response.ResponseItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation of this interface at runtime; each reply body is a
 * ResponseItem wrapping the type named in its type argument, and body() is null when the reply was
 * not successful.
 */
interface CmPagosIntegrationApiClient {
    /**
     * Login posts the CMLoginRequestTO as the JSON body and reads back a Boolean inside the
     * ResponseItem.
     */
    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-cmpagos-endpoint-ws/ws/protected/v1/auth/login")
    suspend fun cmPagosLogin(
        @Body request: CMLoginRequestTO
    ): Response<ResponseItem<Boolean>>

    /**
     * Logout takes no parameters, so nothing from the caller goes into the request, though the
     * header still declares JSON content.
     */
    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-cmpagos-endpoint-ws/ws/protected/v1/auth/logout")
    suspend fun cmPagosLogout(
    ): Response<ResponseItem<Boolean>>

    /**
     * Petici√≥n para verificar el estatus de la pasarela de pagos
     */

    @GET("/prontipagos-pdv-cmpagos-endpoint-ws/ws/protected/v1/status/integration-status")
    @Headers("Content-Type: application/json")
    suspend fun isCmAssigned():
            Response<ResponseItem<CMAssignedTO>>

    /**Get data BusinessLines */
    @GET("/prontipagos-pdv-cmpagos-endpoint-ws/ws/protected/v1/catalog/business-lines")
    @Headers("Content-Type: application/json")
    suspend fun getBusinessLines():
            Response<ResponseItem<List<BusinessLinesTO>>>

    /** Get data BusinessActivities */
    @GET("/prontipagos-pdv-cmpagos-endpoint-ws/ws/protected/v1/catalog/business-activities")
    @Headers("Content-Type: application/json")
    suspend fun getBusinessActivities(
        @Query("businessLineId") businessLineId:Long
    ) : Response<ResponseItem<List<BusinessActivitiesTO>>>

    /** getLocalities */
    @GET("/prontipagos-pdv-cmpagos-endpoint-ws/ws/protected/v1/catalog/localities")
    @Headers("Content-Type: application/json")
    suspend fun getLocalities(
        @Query("postalcode") postalCode: String): Response<ResponseItem<List<LocalitiesTO>>>

    /** üü° sendCodes() - Enviar c√≥digo */
    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-cmpagos-endpoint-ws/ws/protected/v1/cm-signup/generate-code")
    suspend fun sendCodes(
        @Body sendCodeRequest: CmSendCodeRequestTO
    ): Response<ResponseItem<CmSendCodeResponseTO>>

    /** ‚úÖ validateCodes() - Validar c√≥digo OTP */
    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-cmpagos-endpoint-ws/ws/protected/v1/cm-signup/validate-code")
    suspend fun validateCodes(
        @Body validateCodeRequest: CmValidateCodeRequestTO
    ): Response<ResponseItem<CmValidateCodeResponseTO>>

    /** üîë validateKeys() - Validar existencia de llaves */
    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-cmpagos-endpoint-ws/ws/protected/v1/cm-signup/validate-keys")
    suspend fun validateKeys(
        @Body validateKeysRequest: ValidateKeysRequestTO
    ): Response<ResponseItem<ValidateKeysResponseTO>>

    /** üë§ validateUsers() - Verificar si el usuario ya existe (email/phone) */
    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-cmpagos-endpoint-ws/ws/protected/v1/cm-signup/validate-user")
    suspend fun validateUsers(
        @Body validateUserRequest: ValidateUserRequestTO
    ): Response<ResponseItem<ValidateUserResponseTO>>

    /** üßæ createAccount() - Crear cuenta de usuario en CM Pagos */
    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-cmpagos-endpoint-ws/ws/protected/v1/cm-signup/create-account")
    suspend fun createAccount(
        @Body createUserRequest: CmCreateUserRequestTO
    ): Response<ResponseItem<CmCreateUserResponseTO>>
}
