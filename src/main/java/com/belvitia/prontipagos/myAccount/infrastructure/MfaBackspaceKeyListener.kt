/*
 * Moves focus back one code field on delete: the listener for caseIndex 0 watches txtOtp2 and
 * returns to txtOtp1, index 1 watches txtOtp3, and so on up to txtOtp6 returning to txtOtp5. It
 * acts only on the key-down of KEYCODE_DEL when the watched field is empty, and then returns true
 * to consume the event; otherwise it returns false so the field handles the key itself. The view
 * argument is ignored, so each index must be attached to the field it watches.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.view.KeyEvent
import android.view.View

/** Moves focus back to the previous code digit when delete is pressed on an empty one. */
class MfaBackspaceKeyListener(
    private val fragment: SecurityUpdateCredentialMfaFragment,
    private val caseIndex: Int
) : View.OnKeyListener {

    override fun onKey(
        view: View?,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        when (caseIndex) {
            0 -> {
                // Only ACTION_DOWN is handled, so one press moves focus once; the matching key-up
                // returns false.
                return if(event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    if (fragment.binding!!.txtOtp2.text.isNullOrEmpty()) {
                        fragment.binding!!.txtOtp1.requestFocus()
                        // The caret goes to the end of the previous field, so if it holds "7" the
                        // selection is 1 and the next delete removes that digit; null text gives
                        // 0.
                        fragment.binding!!.txtOtp1.setSelection(fragment.binding!!.txtOtp1.text?.length ?: 0)
                        return true
                    }
                    false
                } else false
            }
            1 -> {
                return if(event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    if (fragment.binding!!.txtOtp3.text.isNullOrEmpty()) {
                        fragment.binding!!.txtOtp2.requestFocus()
                        fragment.binding!!.txtOtp2.setSelection(fragment.binding!!.txtOtp2.text?.length ?: 0)
                        return true
                    }
                    false
                } else false
            }
            2 -> {
                return if(event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    if (fragment.binding!!.txtOtp4.text.isNullOrEmpty()) {
                        fragment.binding!!.txtOtp3.requestFocus()
                        fragment.binding!!.txtOtp3.setSelection(fragment.binding!!.txtOtp3.text?.length ?: 0)
                        return true
                    }
                    false
                } else false
            }
            3 -> {
                return if(event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    if (fragment.binding!!.txtOtp5.text.isNullOrEmpty()) {
                        fragment.binding!!.txtOtp4.requestFocus()
                        fragment.binding!!.txtOtp4.setSelection(fragment.binding!!.txtOtp4.text?.length ?: 0)
                        return true
                    }
                    false
                } else false
            }
            else -> {
                // Any index other than 0 to 3 takes this branch, pairing txtOtp6 with txtOtp5.
                return if(event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    if (fragment.binding!!.txtOtp6.text.isNullOrEmpty()) {
                        fragment.binding!!.txtOtp5.requestFocus()
                        fragment.binding!!.txtOtp5.setSelection(fragment.binding!!.txtOtp5.text?.length ?: 0)
                        return true
                    }
                    false
                } else false
            }
        }
    }
}
