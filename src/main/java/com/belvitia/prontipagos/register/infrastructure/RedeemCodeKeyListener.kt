/*
 * Moves focus backward through the five redeem-code fields when the delete key is pressed. Each
 * listener is built with a reference to the fragment and an index that picks one pair of fields.
 * On a delete key-down where the later field of the pair is empty, focus goes to the earlier field
 * with the cursor at its end, and the event is consumed. Every other key or event is passed on.
 */
package com.belvitia.prontipagos.register.infrastructure

import android.view.KeyEvent
import android.view.View

/**
 * Index n checks field n+2 and steps back to field n+1, so 0 pairs codeInput2 with codeInput1 and
 * 2 pairs codeInput4 with codeInput3.
 */
class RedeemCodeKeyListener(private val fragment: RedeemCodeFragment,private val index:Int): View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        when(index){
            0->{
                // Only key-down is handled, so one press moves focus once and not again on key-up;
                // returning false lets the field process the key normally.
                return if (event!!.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        // Example: index 1 with codeInput3 empty moves focus to codeInput2, and
                        // true stops the delete from also reaching the newly focused field.
                        if (fragment.binding!!.codeInput2.text == null || fragment.binding!!.codeInput2.text!!.isEmpty()) {
                            fragment.binding!!.codeInput1.requestFocus()
                            // The cursor goes after the existing text, and the ?: 0 puts it at
                            // position 0 when the text is null.
                            fragment.binding!!.codeInput1.setSelection(fragment.binding!!.codeInput1.text?.length ?: 0)
                            true
                        } else false
                    } else false
                } else false
            }
            1->{
                return if (event!!.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (fragment.binding!!.codeInput3.text == null || fragment.binding!!.codeInput3.text!!.isEmpty()) {
                            fragment.binding!!.codeInput2.requestFocus()
                            fragment.binding!!.codeInput2.setSelection(fragment.binding!!.codeInput2.text?.length ?: 0)
                            true
                        } else false
                    } else false
                } else false
            }
            2->{
                return if (event!!.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (fragment.binding!!.codeInput4.text == null || fragment.binding!!.codeInput4.text!!.isEmpty()) {
                            fragment.binding!!.codeInput3.requestFocus()
                            fragment.binding!!.codeInput3.setSelection(fragment.binding!!.codeInput3.text?.length ?: 0)
                            true
                        } else false
                    } else false
                } else false
            }
            else->{
                // Index 3 and any other value, including negatives, all pair codeInput5 with
                // codeInput4.
                return if (event!!.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (fragment.binding!!.codeInput5.text == null || fragment.binding!!.codeInput5.text!!.isEmpty()) {
                            fragment.binding!!.codeInput4.requestFocus()
                            fragment.binding!!.codeInput4.setSelection(fragment.binding!!.codeInput4.text?.length ?: 0)
                            true
                        } else false
                    } else false
                } else false
            }
        }
    }
}
