/*
 * Limits the first code field to one character and moves focus to the second field whenever it
 * holds text; emptying it moves no focus.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.text.Editable
import android.text.TextWatcher

class CodeFieldWatcher1(private val fragment: MyAccountMfaFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null && s.length != 0) {
            val charCount = s.length
            val binding = fragment.binding!!

            if (charCount > 1) {
                // start 0 means the new character went in front, so drop(1) removes it; otherwise
                // dropLast(1) removes the appended one, so "38" with start 1 keeps "3".
                if (start == 0) {
                    binding.editTextText!!.setText(s.drop(1))
                } else {
                    binding.editTextText!!.setText(s.dropLast(1))
                }
                val text = binding.editTextText!!.text
                if (text != null) {
                    binding.editTextText!!.setSelection(text.length)
                }
            }
            binding.editTextText2!!.requestFocus()

        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
