/*
 * Submits a sale through the fragment's use case, records the request in the view model, then
 * handles the result on the main thread. Null and nonzero-code responses show a ticket dialog at
 * once and re-enable the buttons. For code zero, a timer stored as fragment.sellTimer polls the
 * sale status until fragment.sellDeferred completes or time runs out. On timeout it shows a ticket
 * carrying the payload's transaction id.
 */
package com.belvitia.prontipagos.sells.infrastructure

import android.os.CountDownTimer
import com.belvitia.prontipagos.sells.domain.SellRequestTO
import com.belvitia.prontipagos.sells.domain.SellResponseTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun sellProductFlow(fragment: SellProductFragment, request: SellRequestTO) {
    val response = fragment.sellProductUseCase.sellProduct(request)
    // Posted before the result is checked, so every path, including a null response, records the
    // request.
    fragment.viewModel.sellRequest.postValue(request)
    if(response == null) {
        withContext(Dispatchers.Main){
            fragment.listener?.onStepDone()
            val productName = fragment.productName
            // A missing response uses operation id 0, while a rejected sale below uses -100.
            fragment.showTicketDialog(0L,"Error de conexión, Valide su transacción en reporte de venta",productName,request.reference)
            fragment.setButtonsEnabled(1.0f,true)
        }
    }else if(response.code != 0){
        withContext(Dispatchers.Main){
            val message = response.message
            val productName = fragment.productName
            val operaId = -100L
            fragment.showTicketDialog(operaId,message,productName,request.reference)
            fragment.listener?.onStepDone()
            fragment.setButtonsEnabled(1.0f,true)
        }
    } else {
        withContext(Dispatchers.Main){
            // Polls the sale status every 2 s for up to 63 s
            fragment.sellTimer = object : CountDownTimer(63000L, 2000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // Each tick launches a new coroutine in a fresh IO scope, so slow validations
                    // can overlap, and cancelling the timer does not cancel them.
                    CoroutineScope(Dispatchers.IO).launch {
                        fragment.validateProductStatus(response, request)
                    }
                }
                override fun onFinish() {
                    if (fragment.isAdded) {
                        fragment.listener?.onStepDone()
                        fragment.setButtonsEnabled(1.0f,true)
                        // Assumes a code-zero payload is a SellResponseTO; otherwise this throws
                        // ClassCastException.
                        val operationId = (response.payload as SellResponseTO).transactionId
                        val productName = fragment.productName
                        fragment.showTicketDialog(operationId,"Timeout, vaya a reporte de ventas para validar la operación",productName,request.reference)
                    }
                }
            }
            fragment.sellTimer?.start()
            // Suspends without blocking the main thread. If sellDeferred is null, the call returns
            // at once and the timer is cancelled right after starting.
            fragment.sellDeferred?.await()
            // Stops further ticks so that onFinish's timeout dialog does not appear after the sale
            // has completed.
            fragment.sellTimer?.cancel()
            fragment.isAdded
        }
    }
}
