/*
 * If the fragment is still added, marks the step done, re-enables the buttons and shows the ticket
 * dialog with the sell transaction id and the status code description.
 */
package com.belvitia.prontipagos.sells.infrastructure

import com.belvitia.prontipagos.sells.domain.CheckStatusResponseTO
import com.belvitia.prontipagos.sells.domain.SellRequestTO
import com.belvitia.prontipagos.sells.domain.SellResponseTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

internal fun showSellSuccess(
    fragment: SellProductFragment,
    sellResponse: ResponseItem<*>,
    checkStatusResponse: ResponseItem<*>,
    request: SellRequestTO,
) {
    // When the fragment is not added, nothing runs, not even the listener callback or the button
    // reset.
    if (fragment.isAdded) {
        fragment.listener?.onStepDone()
        fragment.setButtonsEnabled(alpha = 1.0f, state = true)
        val transactionId = (sellResponse.payload as SellResponseTO).transactionId
        val statusCodeDescription = (checkStatusResponse.payload as CheckStatusResponseTO).codeDescription
        fragment.showTicketDialog(transactionId, statusCodeDescription, fragment.productName, request.reference)
    }
}
