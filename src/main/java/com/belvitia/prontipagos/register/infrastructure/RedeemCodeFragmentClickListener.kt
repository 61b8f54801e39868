/*
 * Serves the code-entry fragment's buttons. Types 0 and 1 resend the code with arguments 1 and 5
 * on an IO coroutine tied to the view's lifecycle. Any other type validates the joined input
 * boxes.
 */
package com.belvitia.prontipagos.register.infrastructure

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RedeemCodeFragmentClickListener(private val fragment: RedeemCodeFragment, private val type: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when(type){
            0 -> {
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { fragment.resendCode(1L) }
            }
            1 -> {
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { fragment.resendCode(5L) }
            }
            else -> {
                // Boxes are joined in order from 1 to 5. An empty box just shortens the string, so
                // "12" followed by three empty boxes gives "12".
                val code = "${fragment.binding!!.codeInput1.text}${fragment.binding!!.codeInput2.text}${fragment.binding!!.codeInput3.text}${fragment.binding!!.codeInput4.text}${fragment.binding!!.codeInput5.text}"
                fragment.sendCodeToValidation(code)
            }
        }
    }
}
