package com.belvitia.prontipagos.myAccount.infrastructure

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.myAccount.domain.SecurityResendCodeRequestTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * caseIndex 0 resends the code; any other value checks the six digits and submits them.
 */
class MfaActionClickListener(
    private val fragment: SecurityUpdateCredentialMfaFragment,
    private val caseIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                // A missing pending credential or a null second value gives an empty destination;
                // a non-String value throws ClassCastException.
                val destination = fragment.viewModel.pendingCredential?.second as String? ?: ""
                fragment.hideKeyboard()
                fragment.disableActions()
                val resendCodeTO =
                    SecurityResendCodeRequestTO(destination, destination)
                // The resend runs on the IO dispatcher in the view's lifecycle scope, so it is
                // cancelled if the view is destroyed first.
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.resendCode(resendCodeTO)
                }
            }
            else -> {
                // Actions are disabled before checking, and every early return below re-enables
                // them; a new check must do the same.
                fragment.disableActions()

                with(fragment.binding) {
                    // Digits are checked in order and only the first blank one (empty or
                    // whitespace) gets focus and an error marker.
                    if (firstDigit.text.isNullOrBlank()) {
                        firstDigit.requestFocus()
                        firstDigit.error = ""
                        fragment.enableActions()
                        return
                    }

                    if (secondDigit.text.isNullOrBlank()) {
                        secondDigit.requestFocus()
                        secondDigit.error = ""
                        fragment.enableActions()
                        return
                    }

                    if (thirdDigit.text.isNullOrBlank()) {
                        thirdDigit.requestFocus()
                        thirdDigit.error = ""
                        fragment.enableActions()
                        return
                    }

                    if (fourthDigit.text.isNullOrBlank()) {
                        fourthDigit.requestFocus()
                        fourthDigit.error = ""
                        fragment.enableActions()
                        return
                    }

                    if (fifthDigit.text.isNullOrBlank()) {
                        fifthDigit.requestFocus()
                        fifthDigit.error = ""
                        fragment.enableActions()
                        return
                    }

                    if (sixthDigit.text.isNullOrBlank()) {
                        sixthDigit.requestFocus()
                        sixthDigit.error = ""
                        fragment.enableActions()
                        return
                    }

                    // The digits are joined in order, e.g. "1".."6" gives "123456"; actions stay
                    // disabled here.
                    fragment.checkCode(
                        "${firstDigit.text}${secondDigit.text}${thirdDigit.text}" +
                                "${fourthDigit.text}${fifthDigit.text}${sixthDigit.text}"
                    )
                }
            }
        }
    }
}
