package com.belvitia.prontipagos.resetPassword.application

import com.belvitia.prontipagos.resetPassword.domain.ResetCredentialRequestTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Caso de uso para verificar el código ingresado por el usuario.
 *
 * Este caso de uso se encarga de enviar el código a la API para su validación, utilizando
 * el token de autorización.
 *
 * @param service Servicio de API para el restablecimiento de contraseñas.
 */
class CheckCodeUseCase(private val service: RestorePasswordApiService) {

    /**
     * Verifica el código ingresado por el usuario.
     *
     * @param credential Objeto que contiene la información necesaria para validar el código.
     * @param bearerToken Token de autorización Bearer para autenticar la solicitud.
     * @return Un objeto [ResponseItem] con un valor booleano indicando si el código fue correcto,
     * o null si ocurre un error al realizar la solicitud.
     */
    suspend fun checkCode(credential: ResetCredentialRequestTO, bearerToken: String): ResponseItem<Boolean>? {
        // The call runs on the IO dispatcher, so callers can use this from the main thread.
        return withContext(Dispatchers.IO) {
            try {
                val response = service.api.checkCode(credential, bearerToken)
                // Only the body is kept, so status and headers are lost and an absent body also
                // yields null.
                response.body()
            } catch (e: Exception) {
                // Any exception turns into null, so failures look like an empty body.
                null
            }
        }
    }
}
