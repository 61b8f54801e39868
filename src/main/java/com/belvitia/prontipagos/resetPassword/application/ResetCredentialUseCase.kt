package com.belvitia.prontipagos.resetPassword.application

import com.belvitia.prontipagos.resetPassword.domain.ResetCredentialRequestTO
import com.belvitia.prontipagos.resetPassword.domain.ResetCredentialResponseTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Caso de uso para restablecer la contraseña del usuario.
 *
 * @param service Servicio de API para el restablecimiento de contraseñas.
 */
class ResetCredentialUseCase(private val service: RestorePasswordApiService) {

    /**
     * Solicita el restablecimiento de contraseña para un usuario.
     *
     * @param credential Objeto que contiene la información necesaria para el restablecimiento de la contraseña.
     * @param bearerToken Token de autorización Bearer para autenticar la solicitud.
     * @return Un objeto [ResponseItem] con la respuesta del restablecimiento,
     * o null si ocurre un error al realizar la solicitud.
     */
    suspend fun resetCredential(
        credential: ResetCredentialRequestTO,
        bearerToken: String
    ): ResponseItem<ResetCredentialResponseTO>? {
        // The request is moved to the IO dispatcher so the caller's thread is not blocked.
        return withContext(Dispatchers.IO) {
            try {
                val response = service.api.resetCredential(credential, bearerToken)
                // Status and headers are discarded, so a missing body also returns null.
                response.body()
            } catch (e: Exception) {
                // Exceptions turn into null, so a failed request and an empty body look the same
                // to callers.
                null
            }
        }
    }
}
