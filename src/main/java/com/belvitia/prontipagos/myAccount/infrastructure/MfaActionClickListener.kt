/*
 * Handles the two buttons of the six-field code screen, chosen by caseIndex. Case 0 resends the
 * code to the destination held in the fragment's view model, running the request on the IO
 * dispatcher. Any other index checks the six fields in order: the first blank one takes focus and
 * an error, and actions are re-enabled so the user can retry. When all six are filled, their text
 * is joined and passed to checkCode, and this listener leaves actions disabled.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.myAccount.domain.SecurityResendCodeRequestTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MfaActionClickListener(
    private val fragment: SecurityUpdateCredentialMfaFragment,
    private val caseIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                // A null pair or a null second value gives an empty destination.
                val destination = fragment.viewModel.pair?.second as String? ?: ""
                fragment.hideKeyboard()
                fragment.disableActions()
                val resendCodeTO =
                    SecurityResendCodeRequestTO(destination, destination)
                // Launched in the view lifecycle's scope, so the request is cancelled if the
                // fragment's view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.resendCode(resendCodeTO)
                }
            }
            else -> {
                fragment.disableActions()

                with(fragment.binding!!) {
                    if (txtOtp1.text.isNullOrBlank()) {
                        txtOtp1.requestFocus()
                        txtOtp1.error = ""
                        fragment.enableActions()
                        return
                    }

                    if (txtOtp2.text.isNullOrBlank()) {
                        txtOtp2.requestFocus()
                        txtOtp2.error = ""
                        fragment.enableActions()
                        return
                    }

                    if (txtOtp3.text.isNullOrBlank()) {
                        txtOtp3.requestFocus()
                        txtOtp3.error = ""
                        fragment.enableActions()
                        return
                    }

                    if (txtOtp4.text.isNullOrBlank()) {
                        txtOtp4.requestFocus()
                        txtOtp4.error = ""
                        fragment.enableActions()
                        return
                    }

                    if (txtOtp5.text.isNullOrBlank()) {
                        txtOtp5.requestFocus()
                        txtOtp5.error = ""
                        fragment.enableActions()
                        return
                    }

                    if (txtOtp6.text.isNullOrBlank()) {
                        txtOtp6.requestFocus()
                        txtOtp6.error = ""
                        fragment.enableActions()
                        return
                    }

                    // Fields are joined in order, so 1, 2, 3, 4, 5, 6 yield "123456"; because of
                    // isNullOrBlank above, fields holding only whitespace count as empty.
                    fragment.checkCode(
                        "${txtOtp1.text}${txtOtp2.text}${txtOtp3.text}" +
                                "${txtOtp4.text}${txtOtp5.text}${txtOtp6.text}"
                    )
                }
            }
        }
    }
}
