/*
 * Click handler for the enrollment screen, with its action fixed by `mode`. Mode 0 swaps
 * `fragment_container_view` in the host activity for a new `VisaAppValidationFragment`, using
 * slide animations in both directions. Any other mode closes the host activity and starts
 * `TapToPhoneSellActivity`.
 */
package com.belvitia.prontipagos.taptophone.infrastructure

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import com.belvitia.prontipagos.R

class TtpEnrollmentClickListener(
    private val fragment: Fragment,
    private val mode:Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode) {
            0 -> {
                // With `allowStateLoss = true` the commit does not throw after the activity has
                // saved its state, though that transaction may then be lost on restore.
                fragment.activity?.supportFragmentManager?.commit(allowStateLoss = true){
                    setCustomAnimations(
                        R.anim.slide_in_right,  // Animación de entrada
                        R.anim.slide_out_left,  // Animación de salida
                        R.anim.slide_in_left,  // Animación al regresar
                        R.anim.slide_out_right   // Animación al salir
                    )
                    replace<VisaAppValidationFragment>(R.id.fragment_container_view)
                }
            }
            else -> {
                // `finish()` only marks the activity for closing, so the fragment is still
                // attached when `requireContext()` runs. `requireContext()` throws if it is not
                // attached.
                fragment.activity?.finish()
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        TapToPhoneSellActivity::class.java
                    )
                )
            }
        }
    }

}
