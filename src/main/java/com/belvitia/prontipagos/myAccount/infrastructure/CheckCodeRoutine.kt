/*
 * Verifies the entered code through checkCodeUseCase and branches on the response code. Failure
 * hides the loading view, calls enableActions and shows an error; success stores a new email or
 * username, confirms with a snackbar and pops the back stack. View changes switch to
 * Dispatchers.Main, while the check and preference writes run on the caller's dispatcher.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.belvitia.prontipagos.myAccount.domain.CheckCodeSecurityRequestTO
import com.belvitia.prontipagos.myAccount.domain.CredentialEnum
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SecurityUpdateCredentialMfaFragment.checkCodeRoutine(request: CheckCodeSecurityRequestTO) {
  val response = checkCodeUseCase.checkCredentialCode(request)

  // A missing response or any code other than 0 and 5004 is treated as a failure
  if (response?.code != 0 && response?.code != 5004) {
    withContext(Dispatchers.Main) {
      binding!!.apply {
        loadingView.visibility = View.GONE
      }

      enableActions()
      SecurityUpdateCredentialMfaFragment.showSnackbar(this@checkCodeRoutine, "Error al verificar código")
    }
  } else {

    // Only EMAIL and USERNAME write anything here; PASSWORD, MOBILE and other values go straight
    // to the confirmation.
    when (viewModel.credential) {
      CredentialEnum.PASSWORD -> {}
      CredentialEnum.EMAIL -> {
        // A null pair or a null first element stores an empty string; a non-String value makes the
        // cast throw.
        val value = viewModel.pair?.first as String? ?: ""

        SecurityUpdateCredentialMfaFragment.updateEmailPreference(this, value)
      }
      CredentialEnum.USERNAME -> {
        val value = viewModel.pair?.first as String? ?: ""

        SecurityUpdateCredentialMfaFragment.updateUsernamePreference(this, value)
      }
      CredentialEnum.MOBILE -> {}
      else -> {}
    }

    withContext(Dispatchers.Main) {
      val snackbar = Snackbar.make(
        binding!!.root,
        "Credencial actualizada",
        Snackbar.LENGTH_LONG,
      )
      snackbar.setBackgroundTint(ContextCompat.getColor(binding!!.root.context, 2131099694))
      snackbar.setTextColor(ContextCompat.getColor(binding!!.root.context, 2131100479))
      snackbar.show()
    }

    withContext(Dispatchers.Main) {
      // Pops every entry down to and including the one named securityMenu; when the fragment has
      // no activity, the safe calls skip this.
      this@checkCodeRoutine.activity?.supportFragmentManager?.popBackStack("securityMenu", FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
  }
}
