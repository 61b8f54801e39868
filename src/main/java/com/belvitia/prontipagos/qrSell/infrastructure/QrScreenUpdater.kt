/*
 * Applies a result to one of two fragments, chosen by kind. It is passed around as a plain
 * function of Any?, so each branch casts both the fragment and the data to the types it expects,
 * and a mismatch throws ClassCastException. The QR branch draws the code from the response URL. It
 * then replaces any running countdown and status deferred with fresh ones and starts ticket
 * validation on an IO coroutine. The ticket branch copies transaction and address fields into the
 * views, falling back to empty strings, and wires the four action buttons. Both branches do
 * nothing while the fragment's binding is null.
 */
package com.belvitia.prontipagos.qrSell.infrastructure

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.qrSell.domain.QrPaymentResponseTO
import com.belvitia.prontipagos.qrSell.domain.TicketHelperTO
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// kind 0 shows a new QR code and restarts its clock; any other value fills the ticket screen
@Suppress("DEPRECATION")
class QrScreenUpdater(private val fragment: Fragment, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(updateInfo: Any?) {
        when (kind) {
            0 -> {
                // kind 0 must be paired with a ShowQrFragment, or this cast throws.
                val showQrFragment = fragment as ShowQrFragment
                showQrFragment.apply {
                    showQrFragment.binding?.let {
                        updateInfo as QrPaymentResponseTO
                        // The URL is encoded as a 300x300 QR bit matrix with no encoding hints,
                        // and BarcodeEncoder turns that matrix into a bitmap.
                        val bitmap = BarcodeEncoder().createBitmap(
                            MultiFormatWriter().encode(
                                updateInfo.qrUrl,
                                BarcodeFormat.QR_CODE,
                                300,
                                300,
                                null
                            )
                        )
                        it.qrImage.setImageBitmap(bitmap)
                        // ttl is treated as seconds, since it is multiplied by 1000 below: a ttl
                        // of 120 gives a 120000 ms timer, and a missing ttl gives a 0 ms timer.
                        val time = updateInfo.ttl?.toLong() ?: 0L
                        // A missing id falls back to 0, and that 0 is still passed to the timer
                        // and to validateTicket.
                        val paymentId = updateInfo.id ?: 0L
                        // Any earlier timer and deferred are cancelled first, so each refresh
                        // leaves only the new clock running.
                        countDownTimer?.let {
                            it.cancel()
                        }
                        statusDeferred?.let {
                            it.cancel()
                        }
                        // A new deferred is created rather than the old one reused, because a
                        // cancelled CompletableDeferred cannot be completed again.
                        statusDeferred = CompletableDeferred()
                        // The timer gets the fragment and payment id together with the duration in
                        // milliseconds.
                        countDownTimer = QrCountDownTimer(
                            showQrFragment,
                            paymentId,
                            time * 1000
                        ).start()
                        // Validation of this payment id runs off the main thread in the view
                        // lifecycle's scope, so it stops when the view is destroyed.
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                            validateTicket(ticketId = paymentId)
                        }
                    }
                }
            }

            else -> {
                // Any kind other than 0 must be paired with a QrTicketFragment, or this cast
                // throws.
                val ticketFragment = fragment as QrTicketFragment
                ticketFragment.apply {
                    binding?.let {
                        updateInfo as TicketHelperTO
                        // Every part of the address chain may be missing, and each missing part
                        // becomes an empty string.
                        val addressUserTO = updateInfo.addressAndCompanyTO?.addressUserTO
                        val street = addressUserTO?.street ?: ""
                        val exteriorNumber = addressUserTO?.exteriorNumber ?: ""
                        val interiorNumber = addressUserTO?.interiorNumber ?: ""
                        val colony = addressUserTO?.zipCodesCatalogTO?.township ?: ""
                        val postalCode = addressUserTO?.zipCode ?: ""
                        val state = addressUserTO?.zipCodesCatalogTO?.townsCatalogTO?.statesCatalogTO?.name ?: ""
                        // The parts are always joined by single spaces. Street "Juarez" and zip
                        // "01000" alone give "Juarez    01000 ".
                        val address = "$street $exteriorNumber $interiorNumber $colony $postalCode $state"
                        it.productNameText.setText(
                            updateInfo.elektraTransactionTO?.prodsConfigTO?.productId?.name ?: ""
                        )
                        it.nodeNameText.setText(updateInfo.addressAndCompanyTO?.nodeName ?: "")
                        it.addressText.setText(address)
                        // Unlike the other fields, a missing status description shows "Exitosa"
                        // instead of an empty string.
                        it.statusText.setText(
                            updateInfo.elektraTransactionTO?.elektraTransactionStatusTO?.description
                                ?: "Exitosa"
                        )
                        it.posText.setText(updateInfo.pos ?: "")
                        // The numeric creator and transaction id are shown through toString, and
                        // null becomes an empty string.
                        it.createUserText.setText(updateInfo.elektraTransactionTO?.createUser?.toString() ?: "")
                        it.transactionIdText.setText(updateInfo.elektraTransactionTO?.id?.toString() ?: "")
                        it.referenceText.setText(updateInfo.elektraTransactionTO?.reference ?: "")
                        it.accountNumberText.setText(updateInfo.elektraTransactionTO?.accountNumber ?: "")
                        it.authFolioText.setText(updateInfo.elektraTransactionTO?.authFolio ?: "")
                        // The date uses the fragment's dateFormatter, and a missing date leaves
                        // the field empty.
                        it.operationDateText.setText(
                            updateInfo.elektraTransactionTO?.operationDate?.format(dateFormatter)
                                ?: ""
                        )
                        // Two decimals with HALF_DOWN rounding: 10.125 becomes 10.12, 10.126
                        // becomes 10.13, 10.5 becomes 10.50. A missing amount gives "$0.00". The amount is
                        // the charge's purchase (this screen asks no cash withdrawal).
                        val amount = "$${
                            (updateInfo.elektraTransactionTO?.buyAmount ?: BigDecimal.ZERO)
                                .setScale(2, RoundingMode.HALF_DOWN)
                        }"
                        it.amountText.text = amount
                        // Kinds 0 to 3 map to the close, new sale, print and share actions in
                        // QrTicketClickListener.
                        it.closeButton.setOnClickListener(QrTicketClickListener(ticketFragment, 0))
                        it.newSaleButton.setOnClickListener(QrTicketClickListener(ticketFragment, 1))
                        it.printButton.setOnClickListener(QrTicketClickListener(ticketFragment, 2))
                        it.shareButton.setOnClickListener(QrTicketClickListener(ticketFragment, 3))
                    }
                }
            }
        }
    }
}
