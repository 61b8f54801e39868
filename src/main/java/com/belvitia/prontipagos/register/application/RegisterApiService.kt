/*
 * Wraps each call on a RegisterApiClient in a suspend function that runs the request on the IO
 * dispatcher, returns the body of the client's response, and turns any thrown exception into null.
 * The five methods share only the api reference and keep no state of their own, so they can be
 * called in any order. Callers cannot tell a thrown exception from an empty body, because both
 * arrive as null. Each use case in this package forwards to exactly one of these methods.
 */
package com.belvitia.prontipagos.register.application

import com.belvitia.prontipagos.register.domain.ConfirmSuscriptonRequestTO
import com.belvitia.prontipagos.register.domain.KeycloakTokenResponse
import com.belvitia.prontipagos.register.domain.RegisterApiClient
import com.belvitia.prontipagos.register.domain.TrackingTO
import com.belvitia.prontipagos.register.domain.TrackingTokenTO
import com.belvitia.prontipagos.register.domain.TrackingUserRegisterTO
import com.belvitia.prontipagos.register.domain.UpdateMsisdnRequestTO
import com.belvitia.prontipagos.register.domain.UserRequestTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegisterApiService(val api: RegisterApiClient) {

    suspend fun RegisterUser(registerUser : UserRequestTO) : ResponseItem<TrackingUserRegisterTO>? {
        // Switching to Dispatchers.IO lets a caller on the main thread suspend rather than block
        // while the request runs.
        return withContext(Dispatchers.IO) {
            try {
                api.preRegistration(registerUser).body()
            } catch (e: Exception) {
                // Any exception, whether from the network or from parsing, becomes null, and no
                // error detail is kept.
                null
            }
        }
    }

    suspend fun searchByToken(token: String) : ResponseItem<TrackingTokenTO>? {
        return withContext(Dispatchers.IO) {
            try {
                api.findByToken(token).body()
            } catch (e: Exception) {
                null
            }
        }
    }

    suspend fun sendCode(tracking : TrackingTO) : ResponseItem<Boolean>? {
        return withContext(Dispatchers.IO) {
            try {
                api.sendCode(tracking).body()
            } catch (e: Exception) {
                null
            }
        }
    }

    suspend fun updateMsisdn(updateMsisdnRequest : UpdateMsisdnRequestTO) : ResponseItem<String>? {
        return withContext(Dispatchers.IO) {
            try {
                api.updatePhone(updateMsisdnRequest).body()
            } catch (e: Exception) {
                null
            }
        }
    }

    suspend fun validateToken(confirmSuscriptonRequestTO: ConfirmSuscriptonRequestTO) : ResponseItem<KeycloakTokenResponse>? {
        return withContext(Dispatchers.IO) {
            try {
                api.validateTokenAndCodeStandard(confirmSuscriptonRequestTO).body()
            } catch (e: Exception) {
                null
            }
        }
    }
}
