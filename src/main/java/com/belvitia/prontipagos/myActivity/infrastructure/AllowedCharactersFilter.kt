/*
 * TextWatcher that, after each edit, deletes every character the pattern doesn't match when tested
 * alone, so typed or pasted text keeps only allowed characters.
 */
package com.belvitia.prontipagos.myActivity.infrastructure

import android.text.Editable
import android.text.TextWatcher
import kotlin.text.Regex

class AllowedCharactersFilter(private val allowedPattern: Regex) : TextWatcher {

    private var isUpdating: Boolean = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Deleting from the Editable calls this watcher again, so the flag makes those nested
        // calls return at once.
        if (isUpdating) {
            return
        }

        isUpdating = true

        s?.let {
            var i = 0
            while (i < it.length) {
                if (!it[i].toString().matches(allowedPattern)) {
                    it.delete(i, i + 1)
                } else {
                    i++
                }
            }
        }

        isUpdating = false
    }
}
