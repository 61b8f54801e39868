/*
 * Handles clicks on the biometric activation dialog, with the mode given at construction choosing
 * the action. Mode 0 records the checkbox choice through the fragment's updateDaoDialog when
 * ticked, then closes the dialog. Any other mode builds a BiometricPrompt on the main-thread
 * executor with a BiometricAuthCallback and starts authentication. The executor and prompt are
 * stored on the fragment, so they stay with the fragment after the click.
 */
package com.belvitia.prontipagos.home.infrastructure

import android.view.View
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BiometricDialogClickListener(
    private val fragment: BiometricActivationDialogFragment,
    private val mode: Int
) : View.OnClickListener {


    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // A null checkBox counts as unticked, so nothing is saved in that case.
                if (fragment.checkBox?.isChecked == true) {
                    fragment.updateDaoDialog()
                }
                fragment.dismiss()
            }

            else -> {
                val biometricManager = BiometricManager.from(fragment.accept.context)
                // If strong biometrics are not available, the click does nothing.
                if (biometricManager.canAuthenticate(
                        BiometricManager.Authenticators.BIOMETRIC_STRONG
                    ) == BiometricManager.BIOMETRIC_SUCCESS
                ) {

                    val context = fragment.accept.context

                    // The executor is set on the fragment first because the prompt constructor
                    // below reads it back from there.
                    fragment.executor = ContextCompat.getMainExecutor(context)

                    fragment.biometricPrompt = BiometricPrompt(
                        fragment,
                        fragment.executor,
                        BiometricAuthCallback(
                            context,
                            fragment
                        )
                    )

                    // The negative button text is required by the builder whenever device
                    // credentials are not among the allowed authenticators, as here.
                    val promptInfo = BiometricPrompt.PromptInfo.Builder()
                        .setTitle("Verifica tu identidad")
                        .setSubtitle("Escanea tu huella para autorizar")
                        .setAllowedAuthenticators(
                            BiometricManager.Authenticators.BIOMETRIC_STRONG
                        )
                        .setNegativeButtonText("Cancelar")
                        .build()

                    fragment.biometricPrompt.authenticate(
                        promptInfo
                    )
                }
            }
        }
    }

}
