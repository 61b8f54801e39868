package com.belvitia.prontipagos.resetPassword.application

import com.belvitia.prontipagos.resetPassword.domain.ResetCredentialRequestTO
import com.belvitia.prontipagos.resetPassword.domain.ResetCredentialResponseTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Caso de uso para reenviar el código de autenticación.
 *
 * Este caso se encarga de solicitar el reenvío del código necesario para
 * el restablecimiento de contraseña.
 *
 * @param service Servicio de API para el restablecimiento de contraseñas.
 */
class ResendCodeUseCase(private val service: RestorePasswordApiService) {

    /**
     * Solicita el reenvío del código de autenticación.
     *
     * @param credential Objeto con los datos de la solicitud.
     * @param bearerToken Token de autorización Bearer para autenticar la solicitud.
     * @return Un objeto [ResponseItem] con la información sobre el reenvío del código,
     * o null si ocurre un error al realizar la solicitud.
     */
    suspend fun resendCode(
        credential: ResetCredentialRequestTO,
        bearerToken: String
    ): ResponseItem<ResetCredentialResponseTO>? {
        // The request runs on the IO dispatcher, so calling from the main thread is allowed.
        return withContext(Dispatchers.IO) {
            try {
                val response = service.api.resendCredentialCode(credential, bearerToken)
                // Only the body is returned, so a response without one reaches callers as null,
                // same as an error.
                response.body()
            } catch (e: Exception) {
                // Any exception, whatever its cause, turns into null instead of reaching the
                // caller.
                null
            }
        }
    }
}
