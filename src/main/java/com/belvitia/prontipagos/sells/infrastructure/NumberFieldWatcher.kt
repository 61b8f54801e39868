/*
 * Checks the edited text after each change. It flags characters the regex rejects and shows a
 * minimum-length error under the field. The sell and continue buttons are enabled only when the
 * text equals confirmNumberField and its length fits the allowed range.
 */
package com.belvitia.prontipagos.sells.infrastructure

import android.text.Editable
import android.text.TextWatcher
import android.util.Log

class NumberFieldWatcher(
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
        if(s!=null) {
            val number = s.toString()
            val reference = s.toString()
            val maxInputLength =
                fragment.getMaxInputLength(fragment.binding!!.numberField)

            // regex.matches requires the whole text to match, not just a part of it.
            if (!regex.matches(reference)) {
                fragment.binding!!.numberField.error = "Carácter inválido"
            }

            // Both length bounds are inclusive. With maxDigits 10 and a maximum input length of
            // 12, lengths 10 to 12 enable the buttons when the two fields agree.
            fragment.binding!!.sellButton.isEnabled = (s.toString() ==
                    fragment.binding!!.confirmNumberField.text.toString() && s.isNotEmpty() && fragment.maxDigits <= s.length && s.length <= maxInputLength)

            fragment.binding!!.continueButton.isEnabled = (s.toString() ==
                    fragment.binding!!.confirmNumberField.text.toString() && s.isNotEmpty() && fragment.maxDigits <= s.length && s.length <= maxInputLength)

            // Empty text shows no length error, so a cleared field is not flagged.
            if (number.isNotEmpty() && number.length < fragment.maxDigits) {
                fragment.binding!!.numberFieldLayout.error =
                    "Debe contener al menos " + fragment.maxDigits+ " caracteres"
            } else {
                fragment.binding!!.numberFieldLayout.error = null
            }
            Log.d("Valo del legth","el valor es: ${fragment.maxDigits}")
        }
    }

}
