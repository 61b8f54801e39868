/*
 * Checks the status of a finished sale and picks which dialog to show. It takes the fragment's
 * semaphore, looks up the sale's transaction id through checkStatusUseCase, and stops quietly when
 * there is no id, the code is nonzero, codeTransaction is empty, or it equals notAvailableText. A
 * defaultSuffix value shows the balance dialog, and any other value shows the success view; both
 * run on the main thread and then complete sellDeferred.
 */
package com.belvitia.prontipagos.sells.infrastructure

import com.belvitia.prontipagos.sells.domain.CheckStatusResponseTO
import com.belvitia.prontipagos.sells.domain.SellRequestTO
import com.belvitia.prontipagos.sells.domain.SellResponseTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SellProductFragment.validateProductForBalance(
    responseItem: ResponseItem<*>,
    request: SellRequestTO,
    codeProduct: String
) {
    // Each return below releases this permit, so a new exit path must release it too or later
    // callers waiting on the semaphore stay blocked.
    semaphore.acquire()

    val transactionId = (responseItem.payload as SellResponseTO?)?.transactionId
    // A null payload or transactionId skips the lookup and leaves this null, which the next check
    // treats like a failed lookup.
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
            // When the fragment is detached, the code releases and returns without completing
            // sellDeferred.
            if (isAdded) {
                withContext(Dispatchers.Main) {
                    showBalanceDialog(this@validateProductForBalance, checkResponseItem, request, codeProduct, responseItem)
                }
            } else {
                semaphore.release()
                return
            }
        }
        else -> {
            withContext(Dispatchers.Main) {
                showSellSuccess(this@validateProductForBalance, responseItem, checkResponseItem, request)
            }
        }
    }

    // Reached only after one of the two dialog branches.
    sellDeferred?.complete(Unit)
    semaphore.release()
}
