/*
 * Handles the clicks of several buttons on the code-entry screen, with the branch number fixed at
 * construction choosing the action. Branch 0 asks for the code to be sent again and runs that call
 * on the IO dispatcher. Branch 1 swaps in the help screen, and any other value hides the keyboard
 * and then checks the six digit fields. The check submits the joined digits, or otherwise points
 * the user at the first empty field. Buttons are disabled before work starts, and on the submit
 * path they are enabled again here only when a digit is missing.
 */
package com.belvitia.prontipagos.login.infrastructure

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.login.domain.ResendCodeTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RedeemCodeClickListener(owner: RedeemCodeFragment, branch: Int) :
    View.OnClickListener {

    /**
     * Every path reaches the owner's binding with a non-null assertion, so clicks must arrive
     * while the fragment's view binding is set.
     */
    private val owner = owner
    private val branch = branch

    override fun onClick(v: View?) {
        // Values other than 0 and 1 all take the submit path.
        when (branch) {
            0 -> {
                // Disabling first stops a second tap from starting another resend while one is
                // running.
                owner.disableButtons()
                val resendCodeTO = ResendCodeTO(owner.userId, "", trackingId = 0L)
                // This is read before the coroutine starts and passed in, and it is null when the
                // property is not set.
                val userAgent = System.getProperty("http.agent")
                // The job is tied to the fragment's view lifecycle, so it is cancelled when that
                // view is destroyed.
                owner.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    owner.resendCode(resendCodeTO, userAgent)
                }
            }

            1 -> {
                owner.activity
                    ?.apply {
                        // The back stack entry lets Back return to this screen, and the four
                        // animations apply in enter, exit, pop-enter and pop-exit order. A null
                        // activity makes the click do nothing.
                        supportFragmentManager.beginTransaction()
                            .setReorderingAllowed(true)
                            .addToBackStack(null)
                            .setCustomAnimations(
                                R.anim.slide_in,
                                R.anim.fade_out,
                                R.anim.fade_in,
                                R.anim.slide_out
                            )
                            .replace(
                                R.id.mfa_fragment_container,
                                HelpFragment::class.java,
                                null,
                            )
                            .commit()
                    }
            }

            else -> {
                // Hide the soft keyboard before validating the code
                owner.activity?.currentFocus?.let { focusedView ->
                    val manager = owner.activity
                        ?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    manager?.hideSoftInputFromWindow(focusedView.windowToken, 0)
                }
                owner.disableButtons()

                // The first empty digit field, in input order
                val emptyField = when {
                    // Fields are tested in input order, so with code3 and code5 blank, code3 is
                    // picked; whitespace-only text counts as blank.
                    owner.binding!!.code2.text.isNullOrBlank() -> owner.binding!!.code2
                    owner.binding!!.code3.text.isNullOrBlank() -> owner.binding!!.code3
                    owner.binding!!.code4.text.isNullOrBlank() -> owner.binding!!.code4
                    owner.binding!!.code5.text.isNullOrBlank() -> owner.binding!!.code5
                    owner.binding!!.code6.text.isNullOrBlank() -> owner.binding!!.code6
                    owner.binding!!.code7.text.isNullOrBlank() -> owner.binding!!.code7
                    else -> null
                }

                if (emptyField == null) {
                    // Digits are joined in field order, so entries 1 to 6 in code2 to code7 give
                    // "123456".
                    owner.redeemCode(
                        "${
                            owner.binding!!.code2.text
                        }${
                            owner.binding!!.code3.text
                        }${
                            owner.binding!!.code4.text
                        }${
                            owner.binding!!.code5.text
                        }${
                            owner.binding!!.code6.text
                        }${
                            owner.binding!!.code7.text
                        }"
                    )
                    // Returning here leaves the buttons disabled; only the missing-digit path
                    // below enables them again.
                    return
                }

                emptyField.requestFocus()
                emptyField.error = ""
                owner.enableButtons()
            }
        }
    }
}
