/*
 * Handles the two buttons of the link-generation screen, chosen by kind: kind 0 checks the amount
 * and concept inputs, builds a request, clears both fields and asks the view model to generate a
 * link, while any other kind closes the hosting activity. Each failed check focuses its field,
 * sets the error text and returns, so only the first problem found is shown and nothing is sent.
 */
package com.belvitia.prontipagos.cardlessPayment.infrastructure

import android.view.View
import com.belvitia.prontipagos.cardlessPayment.domain.GenerateLinkRequestTO
import java.math.BigDecimal

class CardlessClickHandler(private val fragment: CardlessGenerateLinkFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // The binding is read with !!, so this must only run while the fragment's view
                // exists.
                val currentBinding = fragment.binding!!
                if (currentBinding.amountInput.text.isNullOrBlank()) {
                    currentBinding.amountInput.requestFocus()
                    currentBinding.amountInput.error = "Llene el campo"
                    return
                }
                if (currentBinding.amountInput.text.isNullOrBlank()) {
                    currentBinding.amountInput.requestFocus()
                    currentBinding.amountInput.error = "Llene el campo"
                    return
                }
                if (currentBinding.conceptInput.text.isNullOrBlank()) {
                    currentBinding.conceptInput.requestFocus()
                    currentBinding.conceptInput.error = "Llene el campo"
                    return
                }
                if (currentBinding.conceptInput.text.isNullOrBlank()) {
                    currentBinding.conceptInput.requestFocus()
                    currentBinding.conceptInput.error = "Llene el campo"
                    return
                }

                // The amount text must parse as a decimal number; otherwise the field is flagged.
                val amount = currentBinding.amountInput.text.toString().toBigDecimalOrNull()
                // Text such as "12a" or "." gives null here and gets the same error as an empty
                // field.
                if (amount == null) {
                    currentBinding.amountInput.requestFocus()
                    currentBinding.amountInput.error = "Llene el campo"
                    return
                }
                val req = GenerateLinkRequestTO(
                    amount,
                    currentBinding.conceptInput.text.toString()
                )
                // The fields are cleared before generateLink is called, so the entered values
                // survive only in req.
                currentBinding.amountInput.setText("")
                currentBinding.conceptInput.setText("")
                val viewModel = fragment.viewModel
                viewModel.generateLink(req)
            }
            else -> {
                fragment.activity?.finish()
            }
        }
    }
}
