package com.belvitia.prontipagos.myAccount.infrastructure

import android.view.KeyEvent
import android.view.View

/** Moves focus back to the previous code digit when delete is pressed on an empty one. */
class MfaBackspaceKeyListener(
    private val fragment: SecurityUpdateCredentialMfaFragment,
    private val caseIndex: Int
) : View.OnKeyListener {

    /**
     * Returns true only when focus moved back, which consumes the key; otherwise the field handles
     * delete itself.
     */
    override fun onKey(
        view: View?,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        // caseIndex n checks digit n+2 and steps back to digit n+1 (0: second to first, 3: fifth
        // to fourth). Any other index, including negatives, handles sixth to fifth.
        when (caseIndex) {
            0 -> {
                // Only the down event acts, so one press moves focus once; the matching up event
                // returns false.
                return if(event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    if (fragment.binding.secondDigit.text.isNullOrEmpty()) {
                        fragment.binding.firstDigit.requestFocus()
                        // The caret goes to the end of the previous digit so the next delete
                        // clears it; null text gives position 0.
                        fragment.binding.firstDigit.setSelection(fragment.binding.firstDigit.text?.length ?: 0)
                        return true
                    }
                    // The field still has text, so the key is left to it to delete its own
                    // character.
                    false
                } else false
            }
            1 -> {
                return if(event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    if (fragment.binding.thirdDigit.text.isNullOrEmpty()) {
                        fragment.binding.secondDigit.requestFocus()
                        fragment.binding.secondDigit.setSelection(fragment.binding.secondDigit.text?.length ?: 0)
                        return true
                    }
                    false
                } else false
            }
            2 -> {
                return if(event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    if (fragment.binding.fourthDigit.text.isNullOrEmpty()) {
                        fragment.binding.thirdDigit.requestFocus()
                        fragment.binding.thirdDigit.setSelection(fragment.binding.thirdDigit.text?.length ?: 0)
                        return true
                    }
                    false
                } else false
            }
            3 -> {
                return if(event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    if (fragment.binding.fifthDigit.text.isNullOrEmpty()) {
                        fragment.binding.fourthDigit.requestFocus()
                        fragment.binding.fourthDigit.setSelection(fragment.binding.fourthDigit.text?.length ?: 0)
                        return true
                    }
                    false
                } else false
            }
            else -> {
                return if(event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    if (fragment.binding.sixthDigit.text.isNullOrEmpty()) {
                        fragment.binding.fifthDigit.requestFocus()
                        fragment.binding.fifthDigit.setSelection(fragment.binding.fifthDigit.text?.length ?: 0)
                        return true
                    }
                    false
                } else false
            }
        }
    }
}
