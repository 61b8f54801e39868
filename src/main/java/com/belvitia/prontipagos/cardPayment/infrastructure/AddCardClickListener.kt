/*
 * Handles the add-card screen's buttons, chosen by caseIndex: case 0 builds a CardTO with its
 * CardHolderTO from the AddCardFragment's input fields and saves it on an IO coroutine, case 1
 * pops the back stack to leave the screen, and any other value dismisses an AlertDialog. The
 * listener is typed as View.OnCreateContextMenuListener and cast to whatever concrete type each
 * case needs.
 */
package com.belvitia.prontipagos.cardPayment.infrastructure

import android.app.AlertDialog
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.cardPayment.domain.CardHolderTO
import com.belvitia.prontipagos.cardPayment.domain.CardTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddCardClickListener(val listener: View.OnCreateContextMenuListener, val caseIndex: Int) : View.OnClickListener{

    override fun onClick(v: View?) {

        when(caseIndex){
            0 -> {
                val context = (listener as AddCardFragment)
                val cardHolderTO = CardHolderTO(fullName = context.binding!!.holderNameInput.text.toString())
                // Only the card number is trimmed; the other fields go in as typed. binding is
                // read with !!, so the click must arrive while the view exists.
                val cardTO = CardTO(
                    cardNumber = context.binding!!.cardNumberInput.text.toString().trim(),
                    expirationMonth = context.binding!!.expirationMonthInput.text.toString(),
                    expirationYear = context.binding!!.expirationYearInput.text.toString(),
                    securityCode = context.binding!!.cvcInput.text.toString(),
                    cardHolderTO = cardHolderTO
                )
                context.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    context.saveCard(cardTO)
                }
            }
            1 -> {
                val context = (listener as AddCardFragment)
                val fm = context.activity?.supportFragmentManager
                fm?.popBackStack()
            }
            else ->{
                (listener as AlertDialog).dismiss()
            }
        }



    }
}
