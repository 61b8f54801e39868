package com.belvitia.prontipagos.myAccount.infrastructure

import android.text.Editable
import android.text.TextWatcher

class ThirdCodeFieldWatcher(private val fragment: SecurityUpdateCredentialMfaFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!s.isNullOrEmpty()) {
            // A second character means a new digit was typed. If it went in at start 0 it is
            // first, otherwise last, so the new digit is kept.
            if (s.length > 1) {
                // Keep a single digit in the field
                if (start == 0) {
                    fragment.binding!!.codeThirdInput.setText(s.first().toString())
                } else {
                    fragment.binding!!.codeThirdInput.setText(s.last().toString())
                }

                // Put the cursor at the end so the next keystroke lands after the digit.
                val cursor = fragment.binding!!.codeThirdInput.text
                if (cursor != null) {
                    fragment.binding!!.codeThirdInput.setSelection(cursor.length)
                }
            }

            fragment.binding!!.codeFourthInput.requestFocus()
        } else {
            // Clearing this field moves focus back to the second digit.
            fragment.binding!!.codeSecondInput.requestFocus()
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
