package com.belvitia.prontipagos.myAccount.infrastructure

import android.view.View
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.myAccount.domain.CredentialEnum

/**
 * Listener para el "click" a las opciones de seguridad y contraseña
 */
class SecurityAndPasswordClickListener(
    val fragment: SecurityAndPasswordFragment,
    val option: Int
) : View.OnClickListener {

    /**
     * Options 0 to 2 share one update screen. The title and viewModel.credential set here decide
     * what that screen edits, so both must be set before openSecurityUpdate. Option 3 opens
     * devices, 4 opens sessions and 5 opens password change. Any other value opens biometric
     * settings.
     */
    override fun onClick(view: View) {
        when (option) {
            0 -> {
                fragment.listener?.setTitle("Nombre")
                // The "Nombre" title pairs with CredentialEnum.NODE. Keep the title and the enum
                // value in step when adding options.
                fragment.viewModel.credential = CredentialEnum.NODE
                fragment.openSecurityUpdate()
            }
            1 -> {
                fragment.listener?.setTitle("Correo Electrónico")
                fragment.viewModel.credential = CredentialEnum.EMAIL
                fragment.openSecurityUpdate()
            }
            2 -> {
                fragment.listener?.setTitle("Número Celular")
                fragment.viewModel.credential = CredentialEnum.NUMBER
                fragment.openSecurityUpdate()
            }
            3 -> {
                // These destinations go on an unnamed back stack entry, so Back returns to the
                // security and password screen.
                fragment.activity?.supportFragmentManager?.commit {
                    setReorderingAllowed(true)
                    addToBackStack(null)
                    setCustomAnimations(
                        R.anim.slide_in,       // Entrada nuevo fragmento
                        R.anim.fade_out,       // Salida fragmento actual
                        R.anim.fade_in,        // Retorno al fragmento anterior
                        R.anim.slide_out       // Salida al hacer pop
                    )
                    replace<MyDevicesFragment>(R.id.main)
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
                    replace<MySessionsFragment>(R.id.main)
                }
            }
            5 -> {
                fragment.activity?.supportFragmentManager?.commit {
                    setReorderingAllowed(true)
                    addToBackStack(null)
                    setCustomAnimations(
                        R.anim.slide_in,       // Entrada nuevo fragmento
                        R.anim.fade_out,       // Salida fragmento actual
                        R.anim.fade_in,        // Retorno al fragmento anterior
                        R.anim.slide_out       // Salida al hacer pop
                    )
                    replace<SecurityUpdatePasswordFragment>(R.id.main)
                }
            }
            else -> {
                fragment.activity?.supportFragmentManager?.commit {
                    setReorderingAllowed(true)
                    addToBackStack(null)
                    setCustomAnimations(
                        R.anim.slide_in,       // Entrada nuevo fragmento
                        R.anim.fade_out,       // Salida fragmento actual
                        R.anim.fade_in,        // Retorno al fragmento anterior
                        R.anim.slide_out       // Salida al hacer pop
                    )
                    replace<SecurityBiometricFragment>(R.id.main)
                }
            }
        }
    }
}
