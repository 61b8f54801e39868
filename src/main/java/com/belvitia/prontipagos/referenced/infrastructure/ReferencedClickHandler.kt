/*
 * A single click listener that acts on three different fragments, chosen by the branch number. The
 * cast in each branch requires the fragment passed in to be of that branch's type, or onClick
 * throws ClassCastException. Branch 0 validates the invite form of InviteAndGainFragment and
 * launches sendInfo. Branch 1 starts a new search in ReferencedMyRegistersFragment, and any other
 * branch shares the user's code from ShareCodeFragment. Both background jobs run on
 * Dispatchers.Default in the view's lifecycle scope, so they are cancelled when the fragment's
 * view is destroyed.
 */
package com.belvitia.prontipagos.referenced.infrastructure

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReferencedClickHandler(private val fragment: Fragment, private val branch: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (branch) {
            0 -> with(fragment as InviteAndGainFragment) {
                this.activity?.let { activity ->
                    val view = activity.currentFocus
                    view?.let {
                        val imm =
                            this.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                        imm?.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
                // Submit is disabled before the checks run. It is re-enabled at the end unless the
                // form passes and sendInfo is launched.
                setSubmitEnabled(0.5f, false)
                val regexEmail = "^[\\w.-]+@([\\w-]+\\.)+[\\w-]{2,}\$".toRegex()
                val regexLetters = "^[\\p{L}\\p{N} ¿?~¡!,\".\\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]+\$".toRegex()
                val regexNumbers = "^[0-9]+\$".toRegex()
                with(binding!!) {
                    // The checks run in the order name, phone, email and stop at the first failing
                    // field, which gets focus and an error; later fields are not checked. For
                    // example, phone "55-12" fails regexNumbers because of the dash.
                    when {
                        nameInput.text.isNullOrBlank() -> {
                            nameInput.requestFocus()
                            nameInput.error = "Acomplete el campo"
                        }
                        !regexLetters.matches(nameInput.text.toString()) -> {
                            nameInput.requestFocus()
                            nameInput.error = "Caracter inválidado"
                        }
                        phoneInput.text.isNullOrBlank() -> {
                            phoneInput.requestFocus()
                            phoneInput.error = "Acomplete el campo"
                        }
                        !regexNumbers.matches(phoneInput.text.toString()) -> {
                            phoneInput.requestFocus()
                            phoneInput.error = "Caracter inválidado"
                        }
                        emailInput.text.isNullOrBlank() -> {
                            emailInput.requestFocus()
                            emailInput.error = "Acomplete el campo"
                        }
                        !regexEmail.matches(emailInput.text.toString()) -> {
                            emailInput.requestFocus()
                            emailInput.error = "Caracter inválidado"
                        }
                        !regexEmail.matches(emailInput.text.toString()) -> {
                            emailInput.requestFocus()
                            emailInput.error = "Ingrese un correo  válido"
                        }
                        else -> {
                            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                                sendInfo()
                            }
                            // Returning here skips setSubmitEnabled(1f, true), so the button stays
                            // disabled while sendInfo runs.
                            return
                        }
                    }
                }
                setSubmitEnabled(1f, true)
            }
            1 -> with(fragment as ReferencedMyRegistersFragment) {
                // Search is disabled before searchNewList is launched, and this listener does not
                // re-enable it.
                setSearchEnabled(0.5f, false)
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                    searchNewList()
                }
            }
            else -> with(fragment as ShareCodeFragment) {
                // With no user loaded, the click does nothing.
                user?.let {
                    // A missing node or code leaves an empty code at the end of the shared text.
                    val code = it.nodeTO?.code ?: ""
                    val shareText =
                        "Ganar dinero es mucho más fácil, registrate gratis en Exampay." +
                                "\nhttps://www.exampay.example/registro/signUpByReference.html?code=$code"
                    // with returns its last expression, so intent is the chooser wrapping the
                    // ACTION_SEND intent, and startActivity shows the app picker.
                    val intent = with(Intent()) {
                        action = Intent.ACTION_SEND
                        putExtra(
                            Intent.EXTRA_TEXT,
                            shareText
                        )
                        type = "text/plain"
                        Intent.createChooser(this, "compartir en:")
                    }
                    startActivity(intent)
                }
            }
        }
    }
}
