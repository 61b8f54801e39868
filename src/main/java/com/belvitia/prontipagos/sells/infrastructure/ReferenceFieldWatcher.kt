/*
 * Watches a second reference field whose text is compared with numberField after each edit. It
 * shows or hides a mismatch message and reports invalid characters on numberField. The sell and
 * continue buttons are enabled only when the two references agree and the length lies between
 * fragment.maxDigits and numberField's maximum input length.
 */
package com.belvitia.prontipagos.sells.infrastructure

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class ReferenceFieldWatcher(
    private val fragment: SellProductFragment,
    private val regex: Regex
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        if(s!=null){
            // The upper length bound comes from numberField, not from the watched field.
            val maxInputLength =
                fragment.getMaxInputLength(fragment.binding!!.numberField)
            val isSameReference = (
                    (s.toString() == fragment.binding!!.numberField.text.toString())
                    )
            val reference = s.toString()
            // Unlike NumberFieldWatcher, this path also clears the error when the text matches.
            if (!regex.matches(reference)) {
                fragment.binding!!.numberField.error = "Carácter inválido"
            } else {
                fragment.binding!!.numberField.error = null
            }
            if (!isSameReference) {
                fragment.binding!!.referenceErrorText.setText(
                    "Las referencias son distintas"
                )
                fragment.binding!!.referenceErrorText.visibility =
                    View.VISIBLE
            } else {
                fragment.binding!!.referenceErrorText.visibility =
                    View.GONE
            }

                // For example, with numberField holding "12345", maxDigits 5 and a maximum length
                // of 10, typing "12345" here hides the message and enables both buttons.
                fragment.binding!!.sellButton.isEnabled = (isSameReference
                        && s.isNotEmpty()  && fragment.maxDigits <= s.length && s.length <= maxInputLength)

                fragment.binding!!.continueButton.isEnabled = (isSameReference
                        && s.isNotEmpty()  && fragment.maxDigits <= s.length && s.length <= maxInputLength)
        }
        }
    }
