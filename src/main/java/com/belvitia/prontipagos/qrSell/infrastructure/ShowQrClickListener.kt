/*
 * Serves both dialogs and the QR fragment, so the owner is typed as
 * View.OnCreateContextMenuListener, which Dialog and Fragment both implement, and each branch
 * casts it. The refresh branch turns the view model's stored amount into a purchase-only request,
 * disables the button and calls getNewCode on an IO coroutine. A missing amount instead re-enables
 * the button and shows an error.
 */
package com.belvitia.prontipagos.qrSell.infrastructure

import android.app.AlertDialog
import android.view.View
import java.math.BigDecimal
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.qrSell.domain.QrPaymentRequestTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// kind 0 and 1 dismiss a dialog; any other value requests a new QR code for the fragment
class ShowQrClickListener(private val owner: View.OnCreateContextMenuListener, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Kinds 0 and 1 behave the same, and each requires the owner to be an AlertDialog.
            0 -> {
                (owner as AlertDialog).dismiss()
            }

            1 -> {
                (owner as AlertDialog).dismiss()
            }

            else -> {
                (owner as ShowQrFragment).apply {
                    // The amount comes from the view model, not the screen, and it may be null.
                    val ticketAmount = this.viewModel.amount
                    this.setButtonState(0.5F, false)
                    if (ticketAmount == null) {
                        this.setButtonState(1F, true)
                        this.showError("Error al generar nuevo código")
                    } else {
                        val qrPaymentRequestTO = QrPaymentRequestTO(
                            buyAmount = ticketAmount,
                            withdrawalAmount = BigDecimal.ZERO,
                        )
                        // getNewCode runs off the main thread in the view lifecycle's scope, and
                        // this listener does not restore the button afterwards.
                        this.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                            this@apply.getNewCode(qrPaymentRequestTO)
                        }
                    }
                }
            }
        }
    }
}
