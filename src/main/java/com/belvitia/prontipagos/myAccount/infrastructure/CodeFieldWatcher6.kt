package com.belvitia.prontipagos.myAccount.infrastructure

import android.text.Editable
import android.text.TextWatcher

/**
 * Last code field. It keeps one character and has no next field, so focus stays here. Emptying it
 * moves focus back to the fifth field.
 */
class CodeFieldWatcher6(private val fragment: MyAccountMfaFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null && s.length != 0) {
            val binding = fragment.binding!!

            if (s.length > 1) {
                if (start == 0) {
                    // For example, "75" at start 0 becomes "5", and "57" at start 1 becomes "5".
                    binding.editTextText6!!.setText(s.drop(1))
                } else {
                    binding.editTextText6!!.setText(s.dropLast(1))
                }
                val text = binding.editTextText6!!.text
                if (text != null) {
                    binding.editTextText6!!.setSelection(text.length)
                }
            }
        } else {
            val binding = fragment.binding!!
            binding.editTextText5!!.requestFocus()
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
