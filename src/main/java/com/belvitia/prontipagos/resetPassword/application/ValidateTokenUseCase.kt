package com.belvitia.prontipagos.resetPassword.application

import com.belvitia.prontipagos.resetPassword.domain.ValidateTokenRequestTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Caso de uso para validar el token de recuperación de contraseña.
 *
 * Se encarga de verificar si un token recibido es válido.
 *
 * @param service Servicio de API para el restablecimiento de contraseñas.
 */
class ValidateTokenUseCase(private val service: RestorePasswordApiService){

    /**
     * Valida el token de recuperación de contraseña.
     *
     * @param token Objeto que contiene el token a validar.
     * @param bearerToken Token de autorización Bearer para autenticar la solicitud.
     * @return Un objeto [ResponseItem] con el resultado de la validación como una cadena,
     * o null si ocurre un error al realizar la solicitud.
     */
    suspend fun validateToken(token: ValidateTokenRequestTO, bearerToken: String): ResponseItem<String>? {
       // The request runs on the IO dispatcher, so callers may stay on the main thread.
       return withContext(Dispatchers.IO){
            try {
                val response = service.api.validateTokenResetPassword(token, bearerToken)
                // Only the body is kept, so a response without one also ends as null.
                response.body()
            }catch (e:Exception){
                // Every exception becomes null, hiding whether the request failed or returned no
                // body.
                null
            }
       }
    }
}
