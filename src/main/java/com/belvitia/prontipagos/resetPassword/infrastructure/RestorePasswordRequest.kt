/*
 * Reads the trimmed input and the stored device id, builds an open client and calls the reset use
 * case on the caller's dispatcher. It then switches to the main thread to re-enable the button and
 * show the outcome.
 */
package com.belvitia.prontipagos.resetPassword.infrastructure

import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.stringPreferencesKey
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.resetPassword.application.GenerateUrlUseCase
import com.belvitia.prontipagos.resetPassword.application.RestorePasswordApiService
import com.belvitia.prontipagos.resetPassword.domain.GenerateResetPasswordRequestTO
import com.belvitia.prontipagos.resetPassword.domain.RestorePasswordApiClient
import com.belvitia.prontipagos.shared.network.NetworkModule
import com.belvitia.prontipagos.shared.preferences.infrastructure.DataStoreRepository
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the reset-link request of RestorePasswordActivity: the typed e-mail or phone with this
 * device's id, on the open (token-less) client, since no one is signed in.
 */
class RestorePasswordRequest {

    suspend fun sendEmailToRestorePassword(activity: RestorePasswordActivity) {
        val username = activity.binding.emailInput.text.toString().trim()
        // A missing deviceId preference is sent as an empty id; the request is not abandoned.
        val deviceId = DataStoreRepository(activity).observeAll()[stringPreferencesKey("deviceId")] ?: ""
        val api = NetworkModule.provideOpenRetrofit().create(RestorePasswordApiClient::class.java)
        val response = GenerateUrlUseCase(RestorePasswordApiService(api))
            .generateUrl(GenerateResetPasswordRequestTO("", username, deviceId), System.getProperty("http.agent") ?: "")

        withContext(Dispatchers.Main) {
            // The button is restored before any outcome is shown, so a failed request can be
            // retried at once.
            activity.setButtonState(1f, true)
            val root = activity.binding.root
            // Success needs code 0 and a payload of exactly true. A code-0 reply with a false or
            // null payload shows the server's message on red, and a null response shows the fixed
            // error text.
            val sent = response != null && response.code == 0 && response.payload == true
            val message = when {
                response == null -> "Error al enviar el correo"
                !sent -> response.message
                else -> ContextCompat.getString(activity, R.string.signin_reset_link_sent)
            }
            Snackbar.make(root, message, Snackbar.LENGTH_LONG).apply {
                setBackgroundTint(ContextCompat.getColor(root.context, if (sent) R.color.green else R.color.red))
                setTextColor(ContextCompat.getColor(root.context, R.color.white))
                show()
            }
        }
    }
}
