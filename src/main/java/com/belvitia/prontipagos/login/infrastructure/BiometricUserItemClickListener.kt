/*
 * Turns a tap on a user list row into a biometric login for that user. The row text is matched to
 * a stored user by username. Only a user with biometrics enabled, on a device that reports strong
 * biometrics as available, gets the prompt. The activity is told the username before the prompt it
 * owns is started, so its callback knows which user is signing in.
 */
package com.belvitia.prontipagos.login.infrastructure

import android.view.View
import android.widget.AdapterView

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat

import com.belvitia.prontipagos.shared.database.entities.UserEntity

class BiometricUserItemClickListener(
    val users: List<UserEntity>,
    val activity: LoginActivity,
) : AdapterView.OnItemClickListener {

    override fun onItemClick(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long,
    ) {
        val selectedUsername = parent.getItemAtPosition(position).toString()

        // The match uses the row's toString text, so adapter items must render exactly as the
        // stored username; find returns the first hit, so with duplicate usernames the earlier
        // user wins, and with no match the tap does nothing.
        val selectedUser = users.find { it.username == selectedUsername }

        selectedUser?.let { user ->
            if (user.enableBiometric) {
                val biometricManager = BiometricManager.from(activity)
                // Availability is checked for strong biometrics only, matching the prompt, which
                // allows only BIOMETRIC_STRONG.
                val canAuth = biometricManager.canAuthenticate(BIOMETRIC_STRONG)
                // Any other result, such as missing hardware or nothing enrolled, leaves the tap
                // with no visible effect.
                if (canAuth == BiometricManager.BIOMETRIC_SUCCESS) {
                    // Enviar username al callback
                    val username = user.username
                    // The activity keeps the executor and the prompt with its login callback.
                    activity.startBiometricLogin(username)

                    // BiometricPrompt requires negative button text when device credentials are
                    // not among the allowed authenticators, so build would throw without it.
                    val promptInfo = BiometricPrompt.PromptInfo.Builder()
                        .setTitle("Ingresa a AppDemo")
                        .setSubtitle("Escanea tu huella para ingresar")
                        .setAllowedAuthenticators(BIOMETRIC_STRONG)
                        .setNegativeButtonText("Usar contraseña")
                        .build()

                    activity.biometricPrompt.authenticate(promptInfo)
                }

            }
        }
    }
}
