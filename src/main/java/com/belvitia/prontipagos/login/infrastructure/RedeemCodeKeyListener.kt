package com.belvitia.prontipagos.login.infrastructure

import android.view.KeyEvent
import android.view.View

/**
 * Each branch serves one field: on delete in an empty field, focus steps back one place in the
 * order d, g, i, e, c, h. Branch 0 is g, 1 i, 2 e, 3 c, and any other value h.
 */
class RedeemCodeKeyListener(owner: RedeemCodeFragment, branch: Int) :
    View.OnKeyListener {

    private val owner = owner
    private val branch = branch

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {

        when (branch) {
            0 -> {
                // Only key-down is handled, so one press moves focus once rather than again on
                // key-up.
                if (event!!.action === KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {

                        if (owner.binding!!.g.text.isNullOrEmpty()) {
                            owner.binding!!.d.requestFocus()
                            // The cursor goes to the end so the next delete removes the last
                            // character there. Null text is treated as length 0.
                            owner.binding!!.d.setSelection(owner.binding!!.d.text?.length ?: 0)

                            // Consuming the event keeps the delete from reaching the now-unfocused
                            // field.
                            return true
                        }
                    }
                }

                // Returning false lets the field handle the key normally.
                return false
            }
            1 -> {
                if (event!!.action === KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {

                        if (owner.binding!!.i.text.isNullOrEmpty()) {
                            owner.binding!!.g.requestFocus()
                            owner.binding!!.g.setSelection(owner.binding!!.g.text?.length ?: 0)

                            return true
                        }
                    }
                }

                return false
            }
            2 -> {
                if (event!!.action === KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {

                        if (owner.binding!!.e.text.isNullOrEmpty()) {
                            owner.binding!!.i.requestFocus()
                            owner.binding!!.i.setSelection(owner.binding!!.i.text?.length ?: 0)

                            return true
                        }
                    }
                }

                return false
            }
            3 -> {
                if (event!!.action === KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {

                        if (owner.binding!!.c.text.isNullOrEmpty()) {
                            owner.binding!!.e.requestFocus()
                            owner.binding!!.e.setSelection(owner.binding!!.e.text?.length ?: 0)

                            return true
                        }
                    }
                }

                return false
            }
            else -> {
                if (event!!.action === KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {

                        if (owner.binding!!.h.text.isNullOrEmpty()) {
                            owner.binding!!.c.requestFocus()
                            owner.binding!!.c.setSelection(owner.binding!!.c.text?.length ?: 0)

                            return true
                        }
                    }
                }

                return false
            }
        }
    }
}
