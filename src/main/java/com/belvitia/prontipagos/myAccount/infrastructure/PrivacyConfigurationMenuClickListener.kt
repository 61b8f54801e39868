/*
 * Routes taps on the privacy configuration menu rows, where each listener instance holds a fixed
 * option index chosen when it is created. Options 0 to 4 replace the contents of R.id.main with a
 * destination fragment, adding a back-stack entry and slide/fade animations. Any other index
 * guards the security screen using the menu fragment's openSecurityMenu and biometricEnabled
 * flags. Depending on those flags it calls showInternalAccountAuth, shows a strong biometric
 * prompt whose outcome goes to PrivacyConfigurationBiometricCallback, or opens
 * SecurityAndPasswordFragment directly.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.view.View
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import com.belvitia.prontipagos.R

/**
 * Listener para las opciones del menú de configuración de privacidad.
 *
 * Permite navegar a diferentes secciones dentro de tu cuenta, como información personal, comisiones,
 * y opciones de seguridad.
 */
class PrivacyConfigurationMenuClickListener(
    val fragment: PrivacyConfigurationMenuFragment,
    val option: Int
) : View.OnClickListener {
    /**
     * Only the option captured at construction is read and the clicked view is ignored, so one
     * listener class serves every row.
     */
    override fun onClick(view: View) {
        when (option) {
            0 -> {
                // Because of the safe calls on activity and supportFragmentManager, the tap does
                // nothing once the menu fragment is no longer attached to an activity.
                fragment.activity?.supportFragmentManager?.commit {
                    setReorderingAllowed(true)
                    // An unnamed back-stack entry lets Back return to the menu, playing the last
                    // two animations below.
                    addToBackStack(null)
                    // Custom animations apply only to operations added after this call, so it must
                    // stay before replace.
                    setCustomAnimations(
                        R.anim.slide_in,       // Entrada nuevo fragmento
                        R.anim.fade_out,       // Salida fragmento actual
                        R.anim.fade_in,        // Retorno al fragmento anterior
                        R.anim.slide_out       // Salida al hacer pop
                    )
                    // Option 0 shows BusinessSchemeFragment, and options 1 to 4 repeat the same
                    // transaction with a different fragment class.
                    replace<BusinessSchemeFragment>(R.id.main)
                }
            }
            1 -> {
                fragment.activity?.supportFragmentManager?.commit {
                    setReorderingAllowed(true)
                    addToBackStack(null)
                    setCustomAnimations(
                        R.anim.slide_in,       // Entrada nuevo fragmento
                        R.anim.fade_out,       // Salida fragmento actual
                        R.anim.fade_in,        // Retorno al fragmento anterior
                        R.anim.slide_out       // Salida al hacer pop
                    )
                    replace<MyAccountCommissionFragment>(R.id.main)
                }
            }
            2 -> {
                fragment.activity?.supportFragmentManager?.commit {
                    setReorderingAllowed(true)
                    addToBackStack(null)
                    setCustomAnimations(
                        R.anim.slide_in,       // Entrada nuevo fragmento
                        R.anim.fade_out,       // Salida fragmento actual
                        R.anim.fade_in,        // Retorno al fragmento anterior
                        R.anim.slide_out       // Salida al hacer pop
                    )
                    replace<MyAccountMyInfoFragment>(R.id.main)
                }
            }
            3 -> {
                fragment.activity?.supportFragmentManager?.commit {
                    setReorderingAllowed(true)
                    addToBackStack(null)
                    setCustomAnimations(
                        R.anim.slide_in,       // Entrada nuevo fragmento
                        R.anim.fade_out,       // Salida fragmento actual
                        R.anim.fade_in,        // Retorno al fragmento anterior
                        R.anim.slide_out       // Salida al hacer pop
                    )
                    replace<MyAccountMyBussinessFragment>(R.id.main)
                }
            }
            4 -> {
                fragment.activity?.supportFragmentManager?.commit {
                    setReorderingAllowed(true)
                    addToBackStack(null)
                    setCustomAnimations(
                        R.anim.slide_in,       // Entrada nuevo fragmento
                        R.anim.fade_out,       // Salida fragmento actual
                        R.anim.fade_in,        // Retorno al fragmento anterior
                        R.anim.slide_out       // Salida al hacer pop
                    )
                    replace<UsersPreregistrationFragment>(R.id.main)
                }
            }
            else -> {
                // While openSecurityMenu is false, the tap asks for authentication instead of
                // navigating.
                if (!fragment.openSecurityMenu) {
                    if (!fragment.biometricEnabled) {
                        fragment.showInternalAccountAuth()
                    } else {
                        // Even with biometrics enabled, a device that lacks the hardware or an
                        // enrolled strong biometric gets a result other than BIOMETRIC_SUCCESS and
                        // falls back to the internal account check.
                        if (BiometricManager.from(fragment.binding!!.root.context).canAuthenticate(
                                BiometricManager.Authenticators.BIOMETRIC_STRONG
                            )
                            != BiometricManager.BIOMETRIC_SUCCESS
                        ) {
                            fragment.showInternalAccountAuth()
                        } else {
                            // The main-thread executor runs the prompt callbacks on the UI thread,
                            // and both the executor and the prompt are stored on the fragment
                            // rather than kept as locals.
                            fragment.executor = ContextCompat.getMainExecutor(fragment.binding!!.root.context)
                            // Passing the fragment as host ties the prompt to that fragment's
                            // lifecycle, and results go to a callback built around the same
                            // fragment.
                            fragment.biometricPrompt = BiometricPrompt(
                                fragment, fragment.executor,
                                PrivacyConfigurationBiometricCallback(fragment)
                            )
                            // When only BIOMETRIC_STRONG is allowed, a negative button text is
                            // required or build() throws, and a tap on that button reaches the
                            // callback as an error.
                            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                                .setTitle("Ingresa a Prontipagos")
                                .setSubtitle("Escanea tu huella para ingresar")
                                .setAllowedAuthenticators(
                                    BiometricManager.Authenticators.BIOMETRIC_STRONG
                                )
                                .setNegativeButtonText("Usar contraseña")
                                .build()
                            fragment.biometricPrompt.authenticate(promptInfo)
                        }
                    }
                } else{
                    fragment.activity?.supportFragmentManager?.commit {
                        setReorderingAllowed(true)
                        setCustomAnimations(
                            R.anim.slide_in,       // Entrada nuevo fragmento
                            R.anim.fade_out,       // Salida fragmento actual
                            R.anim.fade_in,        // Retorno al fragmento anterior
                            R.anim.slide_out       // Salida al hacer pop
                        )
                        replace<SecurityAndPasswordFragment>(R.id.main)
                        // Unlike the rows above, this back-stack entry is named menuFragment, so
                        // it can later be popped by that name.
                        this.addToBackStack("menuFragment")
                    }
                }
            }
        }
    }
}
