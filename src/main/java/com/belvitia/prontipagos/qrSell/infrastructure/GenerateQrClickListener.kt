/*
 * Reacts to taps on the generate-QR screen, choosing its action from the kind it was built with.
 * The generate action hides the keyboard, puts the buttons in their 0.5F/false state and checks
 * that the typed amount parses as a decimal. A valid amount becomes a purchase request that goes
 * to the fragment's generateQr on an IO coroutine. An invalid amount marks the field with an error
 * and restores the buttons. After a launch, this listener never restores them itself.
 */
package com.belvitia.prontipagos.qrSell.infrastructure

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.qrSell.domain.QrPaymentRequestTO
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// kind: 0 generates the QR, 1 closes the screen, any other value opens the info URL
class GenerateQrClickListener(private val fragment: GenerateQrFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // The keyboard is hidden only when some view in the activity has focus, because
                // the call needs that view's window token.
                fragment.activity?.currentFocus?.let { view ->
                    val imm =
                        fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(view.windowToken, 0)
                }
                // The buttons are set before validation, so only the invalid-input branch below
                // returns them to 1F/true.
                fragment.setButtonsState(0.5F, false)
                // Both blank text and text that is not a plain decimal, such as "abc" or "1,5",
                // are rejected.
                if (fragment.binding!!.amountInput.text.isNullOrBlank() ||
                    fragment.binding!!.amountInput.text.toString().toBigDecimalOrNull() == null
                ) {
                    fragment.binding!!.amountInput.requestFocus()
                    fragment.binding!!.amountInput.error = "ingrese una cantidad"
                    fragment.setButtonsState(1F, true)
                } else {
                    // This BigDecimal constructor cannot throw here, because the condition above
                    // already confirmed that the text parses.
                    val amount = BigDecimal(fragment.binding!!.amountInput.text.toString())
                    // A new request charges the whole amount as a purchase, with no cash withdrawal.
                    val qrPaymentRequestTO = QrPaymentRequestTO(
                        buyAmount = amount,
                        withdrawalAmount = BigDecimal.ZERO,
                    )
                    // generateQr runs off the main thread in the view lifecycle's scope, so the
                    // work is cancelled when the fragment's view is destroyed.
                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        fragment.generateQr(qrPaymentRequestTO)
                    }
                }

            }

            // When the fragment has no activity, the safe call makes this a no-op.
            1 -> fragment.activity?.finish()
            else -> {
                val infoUrl: Uri = Uri.parse(fragment.qrInfoUrl)
                val moreInfoIntent = Intent(Intent.ACTION_VIEW, infoUrl)
                fragment.startActivity(moreInfoIntent)
            }

        }
    }
}
