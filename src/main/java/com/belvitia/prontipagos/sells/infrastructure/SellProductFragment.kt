package com.belvitia.prontipagos.sells.infrastructure

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import com.belvitia.prontipagos.sells.application.SellProductUseCase
import com.belvitia.prontipagos.sells.domain.ElektraReferenceTO
import com.belvitia.prontipagos.sells.domain.ProductTO
import com.belvitia.prontipagos.sells.domain.SellRequestTO
import com.belvitia.prontipagos.sells.domain.SellResponseTO
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SellProductFragment:Fragment()  {
    private var productTimer:CountDownTimer?=null
    private var listener: FragmentListener?=null
    private lateinit var sellProductUseCase: SellProductUseCase

    private var product:ProductTO?=null

    private lateinit var productName:String

    private var sellDeferred: Deferred<Boolean>?=null

    private suspend fun checkAmmount(request:SellRequestTO){

          val sellDeferred=sellProductUseCase(request)

            // The request is posted before the result is inspected, so it is set on every outcome.
            getViewModel().sellRequest.postValue(request)

                // A null result is reported as a connection error with ticket id 0.
                if(sellDeferred==null){
                    withContext(Dispatchers.Main){
                        listener?.onBackPressed2()
                        showTicketDialog(0,"Error de conexión, Valide su transacción en reporte de venta",productName,request.getReference())
                        setButtonsEnabled(1f,true)

                    }

                }else{

                        if(sellDeferred.getCode()!=0){

                            withContext(Dispatchers.Main){
                                showTicketDialog(-100,sellDeferred.getMessage(),productName,request.getReference())
                                listener?.onBackPressed2()
                                setButtonsEnabled(1f,true)
                            }
                        }else{

                            withContext(Dispatchers.Main){
                                // Re-checks the sale every 2 seconds while waiting for its result
                                productTimer=object : CountDownTimer((63000).toLong(), (2000).toLong()) {
                                    override fun onTick(millisUntilFinished: Long) {
                                        val imageUrl: String =if(product?.getImage().isNullOrEmpty())
                                                ""
                                            else product?.getImage()!!

                                        // Each tick runs the check on IO so it never blocks the
                                        // main thread.
                                        CoroutineScope(Dispatchers.IO).launch{
                                            validateProductForBalance(sellDeferred,request,imageUrl)
                                        }
                                    }

                                    override fun onFinish() {
                                        // onFinish can fire after the fragment is detached; the UI
                                        // is touched only while it is added.
                                        if (isAdded){
                                            listener?.onBackPressed2()
                                            setButtonsEnabled(1f,true)

                                            val ticketResult:SellResponseTO?= sellDeferred.getPayload() as SellResponseTO
                                            showTicketDialog(ticketResult!!.getTransactionId(),"Timeout, vaya a reporte de ventas para validar la operación",productName,request.getReference())


                                        }
                                    }
                                }.start()
                                // This waits on the fragment-level deferred, not the local result.
                                // Once it completes, the timer is cancelled so onFinish never
                                // shows the timeout ticket.
                                this@SellProductFragment.sellDeferred?.await()
                                productTimer?.cancel()

                                if (!isAdded) {
                                    return@withContext
                                }
                            }


                        }
                }


    }


    private fun checkElektraFailure(elektraReference: ElektraReferenceTO){
        listener?.onBackPressed2()
        showTicketDialog(0,"Error de Conexión, Valide su transacción en reporte de venta",productName,elektraReference.getReference())
        setButtonsEnabled(1f,true)

    }
    private fun checkElektraSuccess(
        sellDeferred: ResponseItem,
        elektraReference: ElektraReferenceTO
    ){
        showTicketDialog(
            -100, sellDeferred.getMessage(),
            productName,
            elektraReference.getReference()
        )
        listener?.onBackPressed2()
        setButtonsEnabled(1f,true)
    }





 class ApplyAllowedCharactersFilter(private val allowedPattern: Regex) : TextWatcher {

     private var isUpdating:Boolean = false

     override fun afterTextChanged(editable: Editable?) {
         // Deleting from the Editable fires afterTextChanged again, so this flag stops the nested
         // call from filtering while the outer loop is still running.
         if (isUpdating) return

         isUpdating = true

         if (editable != null) {
             var index = 0
             // The index only advances when a character is kept, because a delete shifts the next
             // character into the same slot. With the pattern [a-z] and "a#b", the '#' at 1 is
             // removed and 'b', now at 1, is checked next.
             while (index < editable.length) {
                 // Each character is tested on its own, so the pattern must match a single
                 // character.
                 if(!editable[index].toString().matches(allowedPattern)){
                     editable.delete(index,index+1)
                 } else {
                     index++
                 }
             }
         }


         isUpdating = false
     }

     override fun beforeTextChanged(
         s: CharSequence?,
         start: Int,
         count: Int,
         after: Int
     ) { /* no-op */ }

     override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { /* no-op */ }

 }
}
