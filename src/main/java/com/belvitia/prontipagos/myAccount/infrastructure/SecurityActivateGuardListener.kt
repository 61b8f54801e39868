package com.belvitia.prontipagos.myAccount.infrastructure

import android.view.View
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import com.belvitia.prontipagos.R

/**
 * Listener encargado de validar si esta disponible la acción
 */
class SecurityActivateGuardListener(
    val hasPhone: Boolean,
    val fragment: SecurityAndPasswordFragment,
    val hasEmail: Boolean
) : View.OnClickListener {
    /**
     * Two-factor activation needs both a phone and an email. The phone is checked first, so when
     * both are missing only the phone message appears. The flags are fixed when the listener is
     * built, so the listener must be recreated after either one changes.
     */
    override fun onClick(view: View) {
        if (!hasPhone) {
            fragment.showSnackbar("Configure su número de teléfono")
        } else if (!hasEmail) {
            fragment.showSnackbar("Configure su Email")
        } else {
            fragment.activity?.supportFragmentManager?.commit {
                setReorderingAllowed(true)
                addToBackStack(null)
                setCustomAnimations(
                    R.anim.slide_in,       // Entrada nuevo fragmento
                    R.anim.fade_out,       // Salida fragmento actual
                    R.anim.fade_in,        // Retorno al fragmento anterior
                    R.anim.slide_out       // Salida al hacer pop
                )
                replace<SecurityActivateF2AFragment>(R.id.main)
            }
        }
    }
}
