/*
 * Handles the two buttons of the six-digit code screen, chosen by type. Resending runs the
 * fragment's resendCode on the IO dispatcher in the view's lifecycle scope. Submitting first dims
 * and disables the next and resend buttons. It then either joins the six fields into one code for
 * redeemCode, or focuses the first blank field and calls enableButtons.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Type 0 resends the code; any other type validates the six digits and submits them.
 */
class MfaClickListener(
    private val fragment: MyAccountMfaFragment,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                fragment.resendCode()
            }

            else -> {
                // The with block returns the six fields in on-screen order, so firstOrNull yields
                // the earliest blank one, or null when all are filled.
                val otp = with(fragment.binding!!) {
                    // Both buttons are turned off before the check, so the blank branch below must
                    // call enableButtons to undo it.
                    btnSiguiente.isEnabled = false
                    btnSiguiente.isClickable = false
                    btnSiguiente.alpha = 0.5f

                    btnReenviar.isEnabled = false
                    btnReenviar.isClickable = false
                    btnReenviar.alpha = 0.5f

                    listOf(editTextText, editTextText2, editTextText3, editTextText4, editTextText5, editTextText6)
                }.firstOrNull { it.text.isNullOrBlank() }

                if (otp == null) {
                    // Texts are joined with no separator: fields holding 1, 2, 3, 4, 5, 6 give
                    // "123456".
                    val code =
                        "${fragment.binding!!.editTextText.text}${fragment.binding!!.editTextText2.text}${fragment.binding!!.editTextText3.text}${fragment.binding!!.editTextText4.text}${fragment.binding!!.editTextText5.text}${fragment.binding!!.editTextText6.text}"
                    fragment.redeemCode(code)
                } else {
                    otp.requestFocus()
                    otp.error = ""
                    fragment.enableButtons()
                }
            }
        }
    }
}
