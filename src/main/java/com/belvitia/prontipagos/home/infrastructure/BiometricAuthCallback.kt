/*
 * Receives the outcome of a biometric prompt started for BiometricActivationDialogFragment. Errors
 * and failed attempts only show a short toast and leave the dialog open. On success, it sets
 * enableBiometric = true on the signed-in user's row and closes the dialog.
 */
package com.belvitia.prontipagos.home.infrastructure

import android.content.Context
import android.widget.Toast
import androidx.biometric.BiometricPrompt
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BiometricAuthCallback (private val context: Context, private val fragment: BiometricActivationDialogFragment)
    : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        Toast.makeText(context, "Error al autenticar", Toast.LENGTH_SHORT).show()
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        Toast.makeText(context, "No se pudo autenticar", Toast.LENGTH_SHORT).show()
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)

        // Launched in the activity's scope rather than the fragment's, so the write keeps running
        // after the dismiss below tears down the dialog.
        fragment.requireActivity().lifecycleScope.launch(Dispatchers.IO) {
            launch(Dispatchers.IO) {
                val preferences = fragment.readPreferenceUseCase.repository.observeAll()

                // Same lookup as updateDaoDialog: with no stored username the key becomes an empty
                // string, and if no user matches, nothing is written.
                val username = preferences[stringPreferencesKey("username")]?:""

                val entity = fragment.userDao.getUserByUsername(username)

                entity?.let {
                    fragment.userDao.insertUser(
                        it.copy(
                            enableBiometric = true
                        )
                    )
                }
            }
        }

        // Dismissing triggers the fragment's onDismiss, which posts the closeFirstDialog result.
        fragment.dismiss()
    }

}
