/*
 * Checks the status of a finished sale and turns it into a ticket. It uses the same semaphore,
 * lookup and early exits as validateProductForBalance. When codeTransaction equals defaultSuffix
 * and the fragment is added, it marks the step done and re-enables the buttons on the main thread.
 * It then posts a built ticket to viewModel.ticketLiveData and swaps SellTicketFragment into
 * sell_container. Any other value shows a ticket dialog instead. Both branches complete
 * sellDeferred before the permit is released.
 */
package com.belvitia.prontipagos.sells.infrastructure

import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.sells.domain.CheckStatusResponseTO
import com.belvitia.prontipagos.sells.domain.SellRequestTO
import com.belvitia.prontipagos.sells.domain.SellResponseTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SellProductFragment.validateProductStatus(
    responseItem: ResponseItem<*>,
    request: SellRequestTO
) {
    semaphore.acquire()

    val transactionId = (responseItem.payload as SellResponseTO?)?.transactionId
    // Missing payload or transactionId leaves this null and ends the check early.
    val checkResponseItem = transactionId?.let { checkStatusUseCase.checkStatus(it) }

    if (checkResponseItem == null || checkResponseItem.code != 0) {
        semaphore.release()
        return
    }

    val checkPayload = checkResponseItem.payload as CheckStatusResponseTO
    val codeTransaction = checkPayload.codeTransaction

    if (codeTransaction.isNullOrEmpty()) {
        semaphore.release()
        return
    }

    when (codeTransaction) {
        notAvailableText -> {
            semaphore.release()
            return
        }
        defaultSuffix -> {
            // A detached fragment releases the permit and returns without completing sellDeferred.
            if (isAdded) {
                withContext(Dispatchers.Main) {
                    listener?.onStepDone()
                    setButtonsEnabled(1.0f, true)
                }

                val ticket = buildTicket(request, checkResponseItem)
                // postValue can be called from any thread and delivers the value on the main
                // thread, so it does not depend on which dispatcher this coroutine resumed on
                // after withContext.
                viewModel.ticketLiveData.postValue(ticket)

                // The local copy makes the null check and the use below read the same activity
                // reference.
                val activity = activity
                if (activity != null) {
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    transaction.setReorderingAllowed(true)
                    transaction.setCustomAnimations(
                        R.anim.slide_in, R.anim.fade_out,
                        R.anim.fade_in, R.anim.slide_out
                    )
                    transaction.replace(R.id.sell_container, SellTicketFragment())
                    // This commits the replace even if the activity has already saved its state,
                    // at the cost of the change possibly being lost on restore.
                    transaction.commitAllowingStateLoss()
                }
            } else {
                semaphore.release()
                return
            }
        }
        else -> {
            withContext(Dispatchers.Main) {
                // Unlike the defaultSuffix branch, isAdded is checked inside the main-thread
                // block, and sellDeferred is still completed when the fragment is detached.
                if (isAdded) {
                    listener?.onStepDone()
                    setButtonsEnabled(1.0f, true)
                    // This is non-null here, because a null transactionId would already have ended
                    // the check above.
                    val reference = (responseItem.payload as SellResponseTO).transactionId
                    val codeDescription = (checkResponseItem.payload as CheckStatusResponseTO).codeDescription
                    showTicketDialog(reference, codeDescription, productName, request.reference)
                }
            }
        }
    }

    sellDeferred?.complete(Unit)
    semaphore.release()
}
