package com.belvitia.prontipagos.resetPassword.application

import com.belvitia.prontipagos.resetPassword.domain.GenerateResetPasswordRequestTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Caso de uso para generar la URL necesaria para restablecer la contraseña.
 *
 * Se encarga de enviar la solicitud al servicio para que se genere la URL.
 *
 * @param service Servicio de API para el restablecimiento de contraseñas.
 */
class GenerateUrlUseCase(private val service: RestorePasswordApiService) {

    /**
     * Solicita la generación de la URL necesaria para restablecer la contraseña.
     *
     * @param email Objeto con los datos de la solicitud de restablecimiento.
     * @param bearerToken Token de autorización Bearer para autenticar la solicitud.
     * @return Un objeto [ResponseItem] con un valor booleano indicando si la operación fue exitosa,
     * o null si ocurre un error al realizar la solicitud.
     */
    suspend fun generateUrl(email: GenerateResetPasswordRequestTO, bearerToken: String): ResponseItem<Boolean>? {
        // The blocking request moves to the IO dispatcher, keeping the calling thread free.
        return withContext(Dispatchers.IO) {
            try {
                val response = service.api.generateURLResetPassword(email, bearerToken)
                // Status code and headers are dropped, so a missing body also gives null.
                response.body()
            } catch (e: Exception) {
                // Every thrown exception becomes null, so callers cannot tell a network failure
                // from an empty response.
                null
            }
        }
    }
}
