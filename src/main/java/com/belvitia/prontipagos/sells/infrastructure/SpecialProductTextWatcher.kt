/*
 * Enables the action button only while the text length lies between fragment.maxDigits and
 * numberField's maximum input length, inclusive. For example, with a minimum of 10 and a maximum
 * of 12, length 11 enables it, while 9, 13 or empty text disables it. Throws if the fragment's
 * binding is null.
 */
package com.belvitia.prontipagos.sells.infrastructure

import android.text.Editable
import android.text.TextWatcher

class SpecialProductTextWatcher(private val fragment: SellProductFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            val maxLength = fragment.getMaxInputLength(fragment.binding!!.numberField)
            fragment.binding!!.actionButton.isEnabled =
                if (s.isNotEmpty()) {
                    val length = s.length
                    (fragment.maxDigits <= length) && (length <= maxLength)
                } else {
                    false
                }
        }
    }
}
