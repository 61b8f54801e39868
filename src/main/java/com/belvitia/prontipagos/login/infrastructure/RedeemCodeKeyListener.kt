/*
 * Moves focus backwards through the digit fields when delete is pressed in an empty field, placing
 * the cursor after the previous field's text. Only key-down events are acted on, so a single press
 * moves focus one place and the matching key-up passes through. Returning true consumes the press.
 * Returning false lets the focused field handle delete itself, which removes its own character
 * when it has one.
 */
package com.belvitia.prontipagos.login.infrastructure

import android.view.KeyEvent
import android.view.View

/**
 * Each branch serves one field: on delete in an empty field, focus steps back one place in the
 * order code2 to code7. Branch 0 is code3, 1 code4, 2 code5, 3 code6, and any other value code7.
 */
class RedeemCodeKeyListener(owner: RedeemCodeFragment, branch: Int) :
    View.OnKeyListener {

    private val owner = owner
    private val branch = branch

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {

        when (branch) {
            0 -> {
                // Only the down half of a press is handled, so focus cannot move twice for one
                // key.
                if (event!!.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {

                        // The watched field is read from the binding, not from the view passed in.
                        if (owner.binding!!.code3.text.isNullOrEmpty()) {
                            owner.binding!!.code2.requestFocus()
                            // With one digit in code2 the cursor goes to position 1, so the next
                            // delete removes that digit; null text gives position 0.
                            owner.binding!!.code2.setSelection(owner.binding!!.code2.text?.length ?: 0)

                            // Consuming the event stops the empty field from applying its own
                            // delete handling.
                            return true
                        }
                    }
                }

                // A non-empty field keeps the event so it can delete its own digit.
                return false
            }
            1 -> {
                if (event!!.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {

                        if (owner.binding!!.code4.text.isNullOrEmpty()) {
                            owner.binding!!.code3.requestFocus()
                            owner.binding!!.code3.setSelection(owner.binding!!.code3.text?.length ?: 0)

                            return true
                        }
                    }
                }

                return false
            }
            2 -> {
                if (event!!.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {

                        if (owner.binding!!.code5.text.isNullOrEmpty()) {
                            owner.binding!!.code4.requestFocus()
                            owner.binding!!.code4.setSelection(owner.binding!!.code4.text?.length ?: 0)

                            return true
                        }
                    }
                }

                return false
            }
            3 -> {
                if (event!!.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {

                        if (owner.binding!!.code6.text.isNullOrEmpty()) {
                            owner.binding!!.code5.requestFocus()
                            owner.binding!!.code5.setSelection(owner.binding!!.code5.text?.length ?: 0)

                            return true
                        }
                    }
                }

                return false
            }
            else -> {
                if (event!!.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {

                        // No branch watches code2, so delete in an empty first field never moves
                        // focus.
                        if (owner.binding!!.code7.text.isNullOrEmpty()) {
                            owner.binding!!.code6.requestFocus()
                            owner.binding!!.code6.setSelection(owner.binding!!.code6.text?.length ?: 0)

                            return true
                        }
                    }
                }

                return false
            }
        }
    }
}
