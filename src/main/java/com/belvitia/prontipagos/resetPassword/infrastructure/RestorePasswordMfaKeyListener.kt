package com.belvitia.prontipagos.resetPassword.infrastructure

import android.view.KeyEvent
import android.view.View

/**
 * Backspace in an empty code box moves focus back one box. option picks the pair: 0 goes 4→3, 1
 * goes 5→4, 2 goes 6→5, 3 goes 2→1, and any other value goes 3→2.
 */
class RestorePasswordMfaKeyListener(
    private val option: Int,
    private val context: RestorePasswordMfaActivity
) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        return when(option){
            0 -> {
                // Only ACTION_DOWN is handled, so one press does not move focus twice on down and
                // up.
                if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {

                    // If the box still holds a digit, false is returned and the default delete
                    // erases it.
                    if(context.binding.codeDigit4.text.isNullOrEmpty()){
                        context.binding.codeDigit3.requestFocus()
                        // The cursor goes to the end so the next backspace deletes that box's
                        // digit.
                        context.binding.codeDigit3.setSelection(context.binding.codeDigit3.length())
                        // Returning true consumes the key, so it is not applied to the newly
                        // focused box.
                        return true
                    }
                }
                false
            }
            1 -> {
                if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {

                    if(context.binding.codeDigit5.text.isNullOrEmpty()){
                        context.binding.codeDigit4.requestFocus()
                        context.binding.codeDigit4.setSelection(context.binding.codeDigit4.length())
                        return true
                    }
                }
                false
            }
            2 -> {
                if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {

                    if(context.binding.codeDigit6.text.isNullOrEmpty()){
                        context.binding.codeDigit5.requestFocus()
                        context.binding.codeDigit5.setSelection(context.binding.codeDigit5.length())
                        return true
                    }
                }
                false
            }
            3 -> {
                if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {

                    if(context.binding.codeDigit2.text.isNullOrEmpty()){
                        context.binding.codeDigit1.requestFocus()
                        context.binding.codeDigit1.setSelection(context.binding.codeDigit1.length())
                        return true
                    }
                }
                false
            }
            else -> {
                if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {

                    if(context.binding.codeDigit3.text.isNullOrEmpty()){

                        context.binding.codeDigit2.requestFocus()
                        context.binding.codeDigit2.setSelection(context.binding.codeDigit2.length())
                        return true
                    }
                }
                false
            }
        }
    }

}
