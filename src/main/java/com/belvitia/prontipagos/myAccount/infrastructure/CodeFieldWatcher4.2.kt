package com.belvitia.prontipagos.myAccount.infrastructure

import android.text.Editable
import android.text.TextWatcher

class CodeFieldWatcher4(private val fragment: SecurityUpdateCredentialMfaFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val b = fragment.binding!!
        if (s != null && s.isNotEmpty()) {
            // With more than one character, keep one: the first when the edit began at position 0,
            // otherwise the last.
            if (s.length > 1) {
                if (start == 0) s.toString().firstOrNull()?.let { b.codeDigitFour.setText(it.toString()) }
                else s.lastOrNull()?.let { b.codeDigitFour.setText(it.toString()) }
                // Cursor goes after the kept digit.
                b.codeDigitFour.text?.let { b.codeDigitFour.setSelection(it.length) }
            }
            b.codeDigitFive.requestFocus()
        } else {
            // A cleared field sends focus back to digit three.
            b.codeDigitThree.requestFocus()
        }
    }
}
