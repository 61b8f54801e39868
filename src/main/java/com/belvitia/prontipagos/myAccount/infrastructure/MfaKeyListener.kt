package com.belvitia.prontipagos.myAccount.infrastructure

import android.view.KeyEvent
import android.view.View

/**
 * Moves focus back to the previous digit when delete is pressed on an empty one.
 */
class MfaKeyListener(
    private val fragment: MyAccountMfaFragment,
    private val type: Int,
) : View.OnKeyListener {

    /**
     * Only ACTION_DOWN is handled, so one press moves focus once rather than on both down and up.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean =
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            // Types 0 to 3 map to editTextText2 to editTextText5; any other type maps to editTextText6 with editTextText5 as previous.
            val (currentOtp, previousOtp) = when (type) {
                0 -> fragment.binding!!.editTextText2 to fragment.binding!!.editTextText
                1 -> fragment.binding!!.editTextText3 to fragment.binding!!.editTextText2
                2 -> fragment.binding!!.editTextText4 to fragment.binding!!.editTextText3
                3 -> fragment.binding!!.editTextText5 to fragment.binding!!.editTextText4
                else -> fragment.binding!!.editTextText6 to fragment.binding!!.editTextText5
            }

            if (currentOtp.text.isNullOrEmpty()) {
                previousOtp.requestFocus()
                // Puts the cursor at the end, so the next delete clears that digit.
                previousOtp.setSelection(previousOtp.text?.length ?: 0)
                true
            } else {
                false
            }
        } else {
            false
        }
}
