/*
 * Asks the use case for a new QR code. On a null or non-zero response, it re-enables the button
 * and shows an error on the main thread. On success, it re-enables the button, stores the amount
 * and publishes the payload.
 */
package com.belvitia.prontipagos.qrSell.infrastructure

import com.belvitia.prontipagos.qrSell.domain.QrPaymentRequestTO
import com.belvitia.prontipagos.qrSell.domain.QrPaymentResponseTO

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 suspend fun ShowQrFragment.getNewCode(
    qrPaymentRequestTO: QrPaymentRequestTO
) {
    val response = generateQrUseCase.generateQr(qrPaymentRequestTO)

    if (response == null) {
        withContext(Dispatchers.Main) {
            setButtonState(1.0f, true)
            showError("Error al generar Qr")
        }
        return
    }

    if (response.code != 0) {
        withContext(Dispatchers.Main) {
            setButtonState(1.0f, true)
            showError("Error al generar Qr")
        }
        return
    }

    withContext(Dispatchers.Main) {
        if (isAdded) {
            setButtonState(1.0f, true)
        }
    }

    viewModel.amount = qrPaymentRequestTO.buyAmount

    val trx: QrPaymentResponseTO = response.payload as QrPaymentResponseTO

    // postValue accepts calls from any thread, so the observer registered in onCreateView receives
    // this payload on the main thread.
    viewModel.qrLiveData.postValue(trx)

}
