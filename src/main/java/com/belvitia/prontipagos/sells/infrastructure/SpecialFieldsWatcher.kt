/*
 * Enables the sell and continue buttons after each edit only when the text equals
 * confirmNumberField, is not empty, and has a length between fragment.maxDigits and numberField's
 * maximum input length. Unlike the other watchers, it shows no error messages.
 */
package com.belvitia.prontipagos.sells.infrastructure

import android.text.Editable
import android.text.TextWatcher

class SpecialFieldsWatcher(
  private val fragment: SellProductFragment
) : TextWatcher {
override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
}

override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
}

override fun afterTextChanged(s: Editable?) {
    // A null Editable leaves both buttons as they are.
    if(s!=null) {
        val maxInputLength =
            fragment.getMaxInputLength(fragment.binding!!.numberField)

      fragment.binding!!.sellButton.isEnabled = ((s.toString() ==
                fragment.binding!!.confirmNumberField.text.toString() && s.isNotEmpty() && fragment.maxDigits <= s.length && s.length <= maxInputLength))

      fragment.binding!!.continueButton.isEnabled = ((s.toString() ==
                fragment.binding!!.confirmNumberField.text.toString() && s.isNotEmpty() && fragment.maxDigits <= s.length && s.length <= maxInputLength))
    }
  }
}
