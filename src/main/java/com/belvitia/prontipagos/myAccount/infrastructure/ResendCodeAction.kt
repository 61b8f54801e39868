package com.belvitia.prontipagos.myAccount.infrastructure

import android.os.CountDownTimer
import androidx.datastore.preferences.core.stringPreferencesKey
import com.belvitia.prontipagos.login.domain.ResendCodeTO
import com.belvitia.prontipagos.login.domain.SendCodeResponseTO
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Requests a new code for the selected id and the stored deviceId. It then starts the countdown
 * that decides which button is usable.
 */
class ResendCodeAction(private val fragment: MyAccountMfaFragment) {

    suspend fun resend() {
        val preferences = fragment.readPreferenceUseCase.repository.observeAll()
        // Sent as an empty string when no deviceId is stored.
        val deviceId = preferences[stringPreferencesKey("deviceId")] ?: ""

        val inputValue = fragment.viewModelLazy.value.selectedId

        val resendCodeTO = ResendCodeTO(accessToken = "", deviceId = deviceId, trackingId = inputValue)

        val userInfo = fragment.internalResendCodeUseCase.resendCode(resendCodeTO)

        // A null result and a non-zero code are handled alike: both buttons are enabled and the
        // same message is shown.
        if (userInfo == null) {
            // Forzar la ejecución en el hilo principal
            withContext(Dispatchers.Main) {
                fragment.enableButtons()
                fragment.showSnackbar("Error al reenviar código")
            }
        } else if (userInfo.code != 0) {
            // Forzar la ejecución en el hilo principal
            withContext(Dispatchers.Main) {
                fragment.enableButtons()
                fragment.showSnackbar("Error al reenviar código")
            }
        } else {
            // Forzar la ejecución en el hilo principal
            withContext(Dispatchers.Main) {
                // While the code is valid, Reenviar is disabled and Siguiente is enabled; onFinish
                // reverses both.
                fragment.binding!!.let { safeBinding ->
                    safeBinding.btnReenviar.isEnabled = false // Deshabilitar el botón Reenviar
                    safeBinding.btnReenviar.isClickable = false // Deshabilitar el listener del botón Reenviar
                    safeBinding.btnReenviar.alpha = 0.5f // Cambiar la apariencia del botón Reenviar

                    safeBinding.btnSiguiente.isEnabled = true // Habilitar el botón Siguiente
                    safeBinding.btnSiguiente.isClickable = true // Habilitar el listener del botón Siguiente
                    safeBinding.btnSiguiente.alpha = 1.0f // Restaurar la apariencia normal del botón Siguiente

                    // The response's ttl is in seconds; the countdown takes milliseconds
                    val ttl = (userInfo.payload as SendCodeResponseTO).ttl * 1000

                    // create countdown timer
                    fragment.clockTimer?.cancel()

                    // Ticks every 1000 ms. For example, 330000 ms remaining shows "00:05:30".
                    fragment.clockTimer = object : CountDownTimer(ttl, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Calculate the remaining hours, minutes, and seconds
                            val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                            // The remainders keep minutes and seconds within 0 to 59, since the
                            // hours carry the rest. For example, 3725000 ms gives 01:02:05.
                            val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                            val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60

                            // Format the time as a string (HH:mm:ss)
                            val timeFormatted = String.format("%02d:%02d:%02d", hours, minutes, seconds)

                            // Update the TextView with the remaining time
                            fragment.binding!!.codeTextView1.text = timeFormatted
                        }

                        // After expiry only Reenviar is usable. The fragment's error branch calls
                        // this directly to reach the same state.
                        override fun onFinish() {
                            fragment.binding!!.let { safeBinding ->
                                // Cuando el contador finaliza
                                safeBinding.codeTextView1.text = "00:00:00" // Mostrar "00:00:00" al finalizar
                                safeBinding.btnReenviar.isEnabled = true // Habilitar el botón Reenviar
                                safeBinding.btnReenviar.isClickable = true // Habilitar el listener del botón Reenviar
                                safeBinding.btnReenviar.alpha = 1.0f // Restaurar la apariencia normal del botón Reenviar

                                safeBinding.btnSiguiente.isEnabled = false // Deshabilitar el botón Siguiente
                                safeBinding.btnSiguiente.isClickable = false // Deshabilitar el listener del botón Siguiente
                                safeBinding.btnSiguiente.alpha = 0.5f // Cambiar la apariencia del botón Siguiente
                            }

                        }
                    }.start()
                }
            }
        }
    }
}
