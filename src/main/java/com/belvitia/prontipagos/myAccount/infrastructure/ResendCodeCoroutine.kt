/*
 * Resends a credential code through the fragment's use case and reflects the outcome in the
 * fragment's UI, switching to the main thread for every view change. A null response, or any code
 * other than 0 or 5004, hides the loader, re-enables the actions and shows an error snackbar.
 * Otherwise it restarts the resend countdown, disables the OTP check button and enables the accept
 * button. Finally it stores the response payload in the view model.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.view.View
import com.belvitia.prontipagos.myAccount.domain.SecurityResendCodeRequestTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun resendCodeCoroutine(fragment: SecurityUpdateCredentialMfaFragment, request: SecurityResendCodeRequestTO) {
    val response = fragment.resendCodeUseCase.resendCredentialCode(request)
    if (response == null) {
        withContext(Dispatchers.Main) {
            fragment.binding!!.loadingView.visibility = View.GONE
            fragment.enableActions()
            SecurityUpdateCredentialMfaFragment.showSnackbar(fragment, "Error al reenviar código")
        }
        return
    }
    // Both 0 and 5004 count as success. For example, a response with code 5004 skips the error
    // path and restarts the timer.
    if (response.code != 0 && response.code != 5004) {
        withContext(Dispatchers.Main) {
            fragment.binding!!.loadingView.visibility = View.GONE
            fragment.enableActions()
            SecurityUpdateCredentialMfaFragment.showSnackbar(fragment, "Error al reenviar código")
        }
        return
    }
    withContext(Dispatchers.Main) {
        fragment.binding!!.loadingView.visibility = View.GONE
        // Cancelling the previous timer first keeps just one countdown running when the user
        // resends repeatedly.
        fragment.resendTimer?.cancel()
        fragment.resendTimer = ResendClockTimer(fragment).start()
        fragment.binding!!.btnCheckOtp.isEnabled = false
        fragment.binding!!.btnCheckOtp.isClickable = false
        fragment.binding!!.btnCheckOtp.alpha = 0.5f
        fragment.binding!!.btnAccept.isEnabled = true
        fragment.binding!!.btnAccept.isClickable = true
        fragment.binding!!.btnAccept.alpha = 1.0f
    }
    // Only the second element is replaced, and the first is kept. If pair is null it stays null,
    // so no pair is created here.
    fragment.viewModel.pair = fragment.viewModel.pair?.let { old -> Pair(old.first, response.payload) }
}
