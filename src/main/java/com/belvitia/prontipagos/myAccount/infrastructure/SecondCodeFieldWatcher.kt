/*
 * Watches the second code digit field: text is held to one character and moves focus to the third
 * field, while clearing it moves focus back to the first.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.text.Editable
import android.text.TextWatcher

class SecondCodeFieldWatcher(private val fragment: SecurityUpdateCredentialMfaFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!s.isNullOrEmpty()) {
            if (s.length > 1) {
                // Keep a single digit in the field
                if (start == 0) {
                    fragment.binding!!.txtOtp2.setText(s.first().toString())
                } else {
                    fragment.binding!!.txtOtp2.setText(s.last().toString())
                }

                val cursor = fragment.binding!!.txtOtp2.text
                if (cursor != null) {
                    fragment.binding!!.txtOtp2.setSelection(cursor.length)
                }

            }

            fragment.binding!!.txtOtp3.requestFocus()
        } else {
            fragment.binding!!.txtOtp1.requestFocus()
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
