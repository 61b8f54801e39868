/*
 * Counts down the QR's validity in one-second ticks. Each tick shows the remaining time and
 * launches a payment status check for requestId. Each successful check sets the fragment's
 * paymentConfirmed and completes its statusDeferred, which validateTicket awaits. When time runs
 * out, the timer disables the action button and, if the fragment is still attached, shows a dialog
 * offering a new sale.
 */
package com.belvitia.prontipagos.qrSell.infrastructure

import android.app.AlertDialog
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.qrSell.domain.ElektraTransactionTO
import com.belvitia.prontipagos.qrSell.domain.QrPaymentCheckRequestTO

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QrCountDownTimer(
    private val fragment: ShowQrFragment,
    private val requestId: Long,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Example: 3,725,000 ms gives hours 1, minutes 62 % 60 = 2 and seconds 3725 % 60 = 5,
        // shown as 01:02:05.
        val hours = millisUntilFinished / 3600000
        val minutes = (millisUntilFinished / 60000) % 60
        val seconds = (millisUntilFinished / 1000) % 60

        val timerText = String.format("%02d:%02d:%02d", hours, minutes, seconds)
        fragment.binding.timerText.text = timerText

        // Verify the qr status
        val qrPaymentCheckRequestTO = QrPaymentCheckRequestTO(requestId)

        // A new coroutine starts on every tick and is tied to the view lifecycle, so pending
        // checks end when the view is destroyed. Slow checks from successive ticks can overlap.
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {

            // The fragment-wide semaphore limits how many of these overlapping checks run at once.
            // The finally block releases the permit even on the early returns below.
            fragment.semaphore.acquire()
            try {

            val response = fragment.checkQrStatusUseCase.checkPaymentStatus(qrPaymentCheckRequestTO)

            // These early returns leave statusDeferred incomplete, so a waiting validateTicket
            // keeps waiting for a later tick's result.
            if (response == null || response.code != 0){
                return@launch
            }

            if ((response.payload as ElektraTransactionTO).elektraTransactionStatusTO?.id == -1L) {
                return@launch
            }

            if ((response.payload as ElektraTransactionTO).elektraTransactionStatusTO?.id in -3L..3L) {
                if ((response.payload as ElektraTransactionTO).elektraTransactionStatusTO?.id != 1L) {
                    withContext(Dispatchers.Main) {
                        (response.payload as ElektraTransactionTO).elektraTransactionStatusTO
                    }
                }
            }

            // Update the payment confirmed
            fragment.paymentConfirmed = !((response.payload as ElektraTransactionTO).elektraTransactionStatusTO?.id in -3L..3L && (response.payload as ElektraTransactionTO).elektraTransactionStatusTO?.id != 1L)

            // This completion comes after paymentConfirmed is set, so validateTicket reads the
            // value decided here. paymentConfirmed is false for status ids -3..3 except 1: id 2
            // gives false, while id 1 or 5 gives true.
            fragment.statusDeferred?.complete(true)
            } finally {
                fragment.semaphore.release()
            }
        }

    }

    /**
     * The button is disabled before the attachment check, so it stays unusable even when no dialog
     * is shown.
     */
    override fun onFinish() {

        fragment.binding.timerText.text = "00:00:00"
        fragment.binding.actionButton.isClickable = false
        fragment.binding.actionButton.isEnabled = false
        fragment.binding.actionButton.alpha = 0.5f

        // requireContext and layoutInflater below need an attached fragment, so the dialog is
        // skipped once it has been detached.
        if (!fragment.isAdded){
            return
        }

        val message = ContextCompat.getString(fragment.requireContext(), R.string.qr_time_minutes)

        val layoutId = R.layout.incomplete_payment_dialog
        val dialogView = fragment.layoutInflater.inflate(layoutId, null)

        val messageTextView = dialogView.findViewById<TextView>(R.id.tvMessage)
        val closeButton = dialogView.findViewById<ImageView>(R.id.ivCloseButton)
        val checkButton: ImageView = dialogView.findViewById<ImageView>(R.id.dialogElement)
        val nextButton = dialogView.findViewById<Button>(R.id.btnNext)

        nextButton.text = "Nuevo Cobro"
        nextButton.visibility = View.VISIBLE

        messageTextView.text = message

        val dialogBuilder = AlertDialog.Builder(fragment.context)
        dialogBuilder.setView(dialogView)

        val alertDialog = dialogBuilder.create()

        closeButton.setOnClickListener(
            ShowQrClickListener(alertDialog, 1)
        )

        // Closes the dialog, finishes the hosting activity and starts a fresh QrSellActivity for a
        // new sale.
        nextButton.setOnClickListener {
            alertDialog.dismiss()
            fragment.activity?.finish()
            fragment.startActivity(Intent(fragment.requireContext(), QrSellActivity::class.java))
        }

        alertDialog.show()

    }

}
