/*
 * Declares the Retrofit endpoints of the password-reset flow as suspend functions. Each posts a
 * JSON body and returns the raw Response, so callers can check the HTTP status before reading the
 * ResponseItem payload. Every route begins with a slash, so Retrofit resolves it against the host
 * of the base URL instead of appending it to the base path. The reset, resend and check calls
 * share ResetCredentialRequestTO as their body.
 */
package com.belvitia.prontipagos.resetPassword.domain

import com.belvitia.prontipagos.shared.network.response.ResponseItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface RestorePasswordApiClient {
    @Headers("Content-Type: application/json")
    @POST( "/prontipagos-pdv-security-endpoint-ws/ws/v1/user/url/generate")
    suspend fun generateURLResetPassword(
        @Body generateResetPasswordRequestTO: GenerateResetPasswordRequestTO,
        @Header("user-agent") userAgent: String?
    ):
            Response<ResponseItem<Boolean>>


    @Headers("Content-Type: application/json")
    @POST( "/prontipagos-pdv-security-endpoint-ws/ws/v1/user/token/validate")
    suspend fun validateTokenResetPassword(
        @Body validateTokenRequestTO: ValidateTokenRequestTO,
        @Header("user-agent") userAgent: String
    ):
            Response<ResponseItem<String>>


    @Headers("Content-Type: application/json")
    @POST( "/prontipagos-pdv-security-endpoint-ws/ws/v1/user/credential/reset")
    suspend fun resetCredential(
        @Body resetPassword2FARequestTO: ResetCredentialRequestTO,
        @Header("user-agent") userAgent: String

    ):
            Response<ResponseItem<ResetCredentialResponseTO>>

    @Headers("Content-Type: application/json")
    @POST( "/prontipagos-pdv-security-endpoint-ws/ws/v1/user/credential/reset/resent/2fa")
    suspend fun resendCredentialCode(
        @Body resetPassword2FARequestTO: ResetCredentialRequestTO,
        @Header("user-agent") userAgent: String
    ):
            Response<ResponseItem<ResetCredentialResponseTO>>

    @Headers("Content-Type: application/json")
    @POST( "/prontipagos-pdv-security-endpoint-ws/ws/v1/user/credential/reset/check/2fa")
    suspend fun checkCode(
        @Body checkCodeResetPassword2FARequestTO: ResetCredentialRequestTO,
        @Header("user-agent") userAgent: String
    ):
            Response<ResponseItem<Boolean>>
}
