/*
 * Watcher for the sixth and last code field on both screens, chosen by which constructor was
 * called. Input is trimmed to one character with no forward focus move, and empty text sends focus
 * back to the fifth field. The account screen keeps the older character, and the credential screen
 * keeps the new one.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.text.Editable
import android.text.TextWatcher

class CodeFieldWatcher6 private constructor(
    private val fragment: MyAccountMfaFragment?,
    private val credentialFragment: SecurityUpdateCredentialMfaFragment?
) : TextWatcher {

    constructor(fragment: MyAccountMfaFragment) : this(fragment, null)

    /** The same field of the credential-change code screen. */
    constructor(fragment: SecurityUpdateCredentialMfaFragment) : this(null, fragment)


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        credentialFragment?.let { onCredentialTextChanged(it, s, start); return }
        if (s != null && s.length != 0) {
            val binding = fragment!!.binding!!

            // Unlike the earlier fields, nothing else is focused after input, so focus stays on
            // this field.
            if (s.length > 1) {
                if (start == 0) {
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
            val binding = fragment!!.binding!!
            binding.editTextText5!!.requestFocus()
        }
    }

    override fun afterTextChanged(s: Editable?) {}

    private fun onCredentialTextChanged(fragment: SecurityUpdateCredentialMfaFragment, s: CharSequence?, start: Int) {
        if (s != null && s.isNotEmpty()) {
            if (s.length > 1) {
                // The binding is looked up only here and in the empty branch, so single-character
                // input does not touch it.
                val b = fragment.binding!!
                // First character for start 0, last otherwise: "29" typed at start 1 leaves "9".
                if (start == 0) s.toString().firstOrNull()?.let { b.txtOtp6.setText(it.toString()) }
                else s.lastOrNull()?.let { b.txtOtp6.setText(it.toString()) }
                b.txtOtp6.text?.let { b.txtOtp6.setSelection(it.length) }
            }
            // último campo, no mueve foco
        } else {
            fragment.binding!!.txtOtp5.requestFocus()
        }
    }
}
