/*
 * Moves focus backward through the fragment's six digit fields when delete is pressed in an empty
 * one. Each field gets its own listener, and its mode picks which field is watched and which one
 * gets focus. The binding is read on every key, so it must be non-null while keys arrive.
 */
package com.belvitia.prontipagos.integrations.infrastructure

import android.view.KeyEvent
import android.view.View

// on delete in an empty digit field, moves focus back to the previous digit field
class CodeKeyListener(val fragment: CMSignupSendCodeFragment, val mode: Int) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-down of delete reacts, so the matching key-up does not move focus a second
        // time.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            when (mode) {
                // Mode 0 pairs code2 with code1, and each higher mode shifts both by one. Any
                // value outside 0 to 3 falls to the code6 and code5 pair.
                0 -> if (fragment.binding!!.code2.text.isNullOrEmpty()) {
                    fragment.binding!!.code1.requestFocus()
                    // Putting the cursor at the end of the earlier field lets the next delete
                    // erase its digit.
                    fragment.binding!!.code1.setSelection(fragment.binding!!.code1.text?.length ?: 0)
                    return true
                }
                1 -> if (fragment.binding!!.code3.text.isNullOrEmpty()) {
                    fragment.binding!!.code2.requestFocus()
                    fragment.binding!!.code2.setSelection(fragment.binding!!.code2.text?.length ?: 0)
                    return true
                }
                2 -> if (fragment.binding!!.code4.text.isNullOrEmpty()) {
                    fragment.binding!!.code3.requestFocus()
                    fragment.binding!!.code3.setSelection(fragment.binding!!.code3.text?.length ?: 0)
                    return true
                }
                3 -> if (fragment.binding!!.code5.text.isNullOrEmpty()) {
                    fragment.binding!!.code4.requestFocus()
                    fragment.binding!!.code4.setSelection(fragment.binding!!.code4.text?.length ?: 0)
                    return true
                }
                else -> if (fragment.binding!!.code6.text.isNullOrEmpty()) {
                    fragment.binding!!.code5.requestFocus()
                    fragment.binding!!.code5.setSelection(fragment.binding!!.code5.text?.length ?: 0)
                    return true
                }
            }
        }
        // False leaves the delete to the field itself, so a non-empty field just loses its digit.
        return  false
    }

}
