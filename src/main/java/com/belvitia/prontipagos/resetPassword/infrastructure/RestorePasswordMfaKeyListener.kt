/*
 * Moves focus backward between the six code fields when delete is pressed in an empty field. Each
 * option watches one fixed field and its predecessor. Option 3 covers field two to field one, and
 * 4 or any other value covers three to two. Option 0 covers four to three, 1 covers five to four,
 * and 2 covers six to five. Field one has no predecessor. The view argument is ignored, so each
 * instance must be attached to the field its option checks.
 */
package com.belvitia.prontipagos.resetPassword.infrastructure

import android.view.KeyEvent
import android.view.View

class RestorePasswordMfaKeyListener(
    private val option: Int,
    private val context: RestorePasswordMfaActivity
) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        return when(option){
            0 -> {
                // Only the key-down delete is handled, so the matching key-up passes through and
                // focus moves once per press.
                if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {

                    // When the watched field is empty, focus moves to the previous field with the
                    // cursor at its end. Returning true consumes the key so it is not also applied
                    // to the empty field. If the field has text, returning false lets the normal
                    // delete remove it.
                    if(context.binding.digitFour.text.isNullOrEmpty()){
                        context.binding.digitThree.requestFocus()
                        context.binding.digitThree.setSelection(context.binding.digitThree.length())
                        return true
                    }
                }
                false
            }
            1 -> {
                if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {

                    if(context.binding.digitFive.text.isNullOrEmpty()){
                        context.binding.digitFour.requestFocus()
                        context.binding.digitFour.setSelection(context.binding.digitFour.length())
                        return true
                    }
                }
                false
            }
            2 -> {
                if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {

                    if(context.binding.digitSix.text.isNullOrEmpty()){
                        context.binding.digitFive.requestFocus()
                        context.binding.digitFive.setSelection(context.binding.digitFive.length())
                        return true
                    }
                }
                false
            }
            // Option 3 handles the first pair in field order: an empty digit two sends focus back
            // to digit one.
            3 -> {
                if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {

                    if(context.binding.digitTwo.text.isNullOrEmpty()){
                        context.binding.digitOne.requestFocus()
                        context.binding.digitOne.setSelection(context.binding.digitOne.length())
                        return true
                    }
                }
                false
            }
            else -> {
                // Any option other than 0 to 3 watches digit three and steps back to digit two.
                if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {

                    if(context.binding.digitThree.text.isNullOrEmpty()){

                        context.binding.digitTwo.requestFocus()
                        context.binding.digitTwo.setSelection(context.binding.digitTwo.length())
                        return true
                    }
                }
                false
            }
        }
    }

}
