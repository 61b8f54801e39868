/*
 * Watcher for the third code field, with the same trim as the second. Any text moves focus on to
 * the fourth field; empty or null text moves it back to the second.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.text.Editable
import android.text.TextWatcher

class CodeFieldWatcher3(private val fragment: MyAccountMfaFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null && s.length != 0) {
            val binding = fragment.binding!!

            if (s.length > 1) {
                if (start == 0) {
                    binding.editTextText3!!.setText(s.drop(1))
                } else {
                    binding.editTextText3!!.setText(s.dropLast(1))
                }
                val text = binding.editTextText3!!.text
                if (text != null) {
                    binding.editTextText3!!.setSelection(text.length)
                }
            }
            // Reached for single characters as well, so typing one digit is enough to advance.
            // After a trim this line runs twice, once inside the nested setText call and once
            // here.
            binding.editTextText4!!.requestFocus()

        } else {
            val binding = fragment.binding!!
            binding.editTextText2!!.requestFocus()
        }
    }
    override fun afterTextChanged(s: Editable?) {}
}
