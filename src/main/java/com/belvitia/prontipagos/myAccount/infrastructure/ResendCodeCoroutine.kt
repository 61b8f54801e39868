package com.belvitia.prontipagos.myAccount.infrastructure

import android.view.View
import com.belvitia.prontipagos.myAccount.domain.SecurityResendCodeRequestTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun resendCodeCoroutine(fragment: SecurityUpdateCredentialMfaFragment, request: SecurityResendCodeRequestTO) {
    val response = fragment.updateCredentialResendCodeUseCase.resendCredentialCode(request)
    if (response == null) {
        withContext(Dispatchers.Main) {
            fragment.binding!!.loadingView.visibility = View.GONE
            fragment.enableActions()
            fragment.showSnackbar("Error al reenviar código")
        }
        return
    }
    // Codes 0 and 5004 both count as success. Any other code fails like a null response: loading
    // hides and actions come back.
    if (response.code != 0 && response.code != 5004) {
        withContext(Dispatchers.Main) {
            fragment.binding!!.loadingView.visibility = View.GONE
            fragment.enableActions()
            fragment.showSnackbar("Error al reenviar código")
        }
        return
    }
    withContext(Dispatchers.Main) {
        fragment.binding!!.loadingView.visibility = View.GONE
        // Cancel before replacing, so an earlier countdown doesn't keep running beside the new
        // one.
        fragment.resendTimer?.cancel()
        fragment.resendTimer = ResendCountdownTimer(fragment).start()
        fragment.binding!!.resendCodeButton.isEnabled = false
        fragment.binding!!.resendCodeButton.isClickable = false
        fragment.binding!!.resendCodeButton.alpha = 0.5f
        fragment.binding!!.continueButton.isEnabled = true
        fragment.binding!!.continueButton.isClickable = true
        fragment.binding!!.continueButton.alpha = 1.0f
    }
    // Only an existing pair is updated, with its second value set to the new payload. A null pair
    // stays null.
    fragment.viewModel.pair = fragment.viewModel.pair?.let { old -> Pair(old.first, response.payload) }
}
