/*
 * Handles clicks on the screen that adds a commerce, choosing behaviour by the action code passed
 * in. Action 0 hides the keyboard, shows progress, then checks the number, email and profile
 * fields in that order. The first field that fails gets focus and an error message, and the
 * screen's loading state is restored. When all checks pass, createPreregister is launched in the
 * fragment's lifecycle scope and progress stays visible. Any other action leaves the screen by
 * popping the back stack.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddCommerceClickListener(
    private val fragment: UsersAddCommerceFragment,
    private val action: Int
) : View.OnClickListener {
    /**
     * The clicked view is not used; only the action code given at construction decides the
     * behaviour.
     */
    override fun onClick(v: View?) {
        when (action) {
            // Validates the form and creates the preregistration
            0 -> {
                // Hides the soft keyboard before validating, but only when the activity has a
                // focused view whose window token can be used.
                fragment.activity?.let { activity ->
                    activity.currentFocus?.let { view ->
                        val inputMethodManager =
                            activity.getSystemService(
                                Context.INPUT_METHOD_SERVICE
                            ) as? InputMethodManager
                        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }

                // Progress is shown before validation; the fragment stays in this state only on
                // the success path, because every failure falls through to the reset below.
                fragment.binding!!.progress.visibility = View.VISIBLE
                fragment.setLoading(0.5f, false)
                // Accepts one or more ASCII digits and nothing else, so "5512345678" passes while
                // "55 1234" or "+52" fail.
                val regexNumbers = "^[0-9]+\$".toRegex()
                val regexEmail = "^[\\w.-]+@([\\w-]+\\.)+[\\w-]{2,}\$".toRegex()
                // The blank check also rejects input made only of spaces, such as "   ", which is
                // not empty.
                if (!fragment.binding!!.numberField.text.isNullOrEmpty() &&
                    !fragment.binding!!.numberField.text.isNullOrBlank()
                ) {
                    // The !! is reached only after the empty check above, so the text is not null
                    // here.
                    if (regexNumbers.matches(fragment.binding!!.numberField.text!!)) {
                        if (!fragment.binding!!.emailField.text.isNullOrEmpty() &&
                            !fragment.binding!!.emailField.text.isNullOrBlank()
                        ) {
                            if (regexEmail.matches(fragment.binding!!.emailField.text!!)) {
                                if (!fragment.binding!!.profileField.text.isNullOrEmpty() &&
                                    !fragment.binding!!.profileField.text.isNullOrBlank()
                                ) {
                                    if (regexEmail.matches(fragment.binding!!.emailField.text!!)) {
                                        // The preregistration runs on the IO dispatcher in the
                                        // fragment's lifecycle scope, so it is tied to the
                                        // fragment's lifecycle rather than to this listener.
                                        fragment.lifecycleScope.launch(Dispatchers.IO) {
                                            fragment.createPreregister()
                                        }
                                        // Returning here skips the reset below, leaving progress
                                        // visible and loading unchanged while the preregistration
                                        // runs.
                                        return
                                    } else {
                                        fragment.binding!!.emailField.requestFocus()
                                        fragment.binding!!.emailField.error = "Ingrese un correo  válido"
                                    }
                                } else {
                                    fragment.binding!!.profileField.requestFocus()
                                    fragment.binding!!.profileField.error = "Escoja un perfil"
                                }
                            } else {
                                fragment.binding!!.emailField.requestFocus()
                                fragment.binding!!.emailField.error = "Caracter inválidado"
                            }
                        } else {
                            fragment.binding!!.emailField.requestFocus()
                            fragment.binding!!.emailField.error = "Ingrese un Email"
                        }
                    } else {
                        fragment.binding!!.numberField.requestFocus()
                        fragment.binding!!.numberField.error = "Caracter inválidado"
                    }
                } else {
                    fragment.binding!!.numberField.requestFocus()
                    fragment.binding!!.numberField.error = "Ingrese un número"

                }
                // Reached only when a check failed: hides progress and returns the loading state
                // to 1.0f, true so the form can be edited again.
                fragment.binding!!.progress.visibility = View.GONE
                fragment.setLoading(1.0f, true)
            }
            else -> {
                // Every action other than 0 returns to the previous screen, if the fragment still
                // has an activity.
                fragment.activity?.supportFragmentManager?.popBackStack()
            }
        }

    }
}
