/*
 * A single click listener serves two buttons, chosen by mode: mode 0 validates the amount and
 * description fields and, when every check passes, hands them to the fragment's view model to
 * start a sale, while any other mode finishes the host activity. Buttons are dimmed and disabled
 * before validation. Each failing check sets one error, focuses its field and restores the buttons
 * before returning, so only the first failure is shown. On success the buttons stay disabled.
 */
package com.belvitia.prontipagos.taptophone.infrastructure

import android.view.View

class TapToPhoneDoSellClickHandler(private val fragment: TapToPhoneDoSellFragment, private val mode: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                fragment.setButtonsEnabled(0.5f, false)

                val binding = fragment.binding!!
                // Clearing old errors first means a field that now passes no longer shows a
                // message from an earlier click.
                binding.amountInput.error = null
                binding.descriptionInput.error = null

                if (binding.amountInput.text.isNullOrBlank() || binding.amountInput.text.isNullOrEmpty()) {
                    binding.amountInput.error = "Ingrese un monto"
                    binding.amountInput.requestFocus()
                    fragment.setButtonsEnabled(1.0f, true)
                    return
                }

                if (binding.descriptionInput.text.isNullOrBlank() || binding.descriptionInput.text.isNullOrEmpty() || binding.descriptionInput.text.toString().trim() == "" || binding.descriptionInput.text.toString().trim()
                        .isBlank()
                ) {
                    binding.descriptionInput.error = "ingrese una descripción"
                    binding.descriptionInput.requestFocus()

                    fragment.setButtonsEnabled(1.0f, true)
                    return
                }

                if (binding.amountInput.text.toString().toDoubleOrNull() == null) {
                    binding.amountInput.error = "Ingrese un monto válido"
                    binding.amountInput.requestFocus()
                    fragment.setButtonsEnabled(1.0f, true)
                    return
                }

                if (binding.amountInput.text.toString().toDouble() <= 0) {
                    binding.amountInput.error = "Ingrese un monto mayor a 0"
                    binding.amountInput.requestFocus()
                    fragment.setButtonsEnabled(1.0f, true)
                    return
                }

                // With the check above, accepted amounts lie strictly between 0 and 10000: 10000
                // is rejected, 9999.99 passes.
                if (binding.amountInput.text.toString().toDouble() >= 10000) {
                    binding.amountInput.error = "Ingrese un monto menor a 10000"
                    binding.amountInput.requestFocus()
                    fragment.setButtonsEnabled(1.0f, true)
                    return
                }

                if (!fragment.amountPattern.matches(binding.amountInput.text.toString())) {
                    binding.amountInput.error = "Ingrese una cantidad válida"
                    binding.amountInput.requestFocus()
                    fragment.setButtonsEnabled(1.0f, true)
                    return
                }

                // The amount goes on as the raw text rather than the parsed number, while the
                // description is trimmed.
                fragment.viewModel.doSell(
                    binding.amountInput.text.toString(),
                    binding.descriptionInput.text.toString().trim()
                )
            }

            else -> {
                // If the fragment is no longer attached, activity is null and the click does
                // nothing.
                fragment.activity?.finish()
            }
        }
    }
}
