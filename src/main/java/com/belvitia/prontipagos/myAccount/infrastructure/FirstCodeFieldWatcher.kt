/*
 * Watches the first code digit field, cutting it back to one character and moving focus to the
 * second field once it holds text.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.text.Editable
import android.text.TextWatcher

class FirstCodeFieldWatcher(private val fragment: SecurityUpdateCredentialMfaFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!s.isNullOrEmpty()) {
            if (s.length > 1) {
                // Keep a single digit in the field
                if (start == 0) {
                    // setText fires this watcher again with one character, which skips this branch
                    // and only moves focus.
                    fragment.binding!!.txtOtp1.setText(s.first().toString())
                } else {
                    fragment.binding!!.txtOtp1.setText(s.last().toString())
                }

                val cusrsor = fragment.binding!!.txtOtp1.text
                if (cusrsor != null) {
                    fragment.binding!!.txtOtp1.setSelection(cusrsor.length)
                }
            }

            fragment.binding!!.txtOtp2.requestFocus()
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
