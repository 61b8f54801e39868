/*
 * Turns a LiveData emission into changes on a fragment, choosing the work by handlerType. Mode 0
 * reads client info and stores its public key on an AddCardFragment. Any other value treats the
 * data as a transaction: it fills a TicketFragment's views and attaches its share, save and close
 * listeners. The fragment's class must match the mode, or the cast throws a ClassCastException.
 */
package com.belvitia.prontipagos.cardPayment.infrastructure

import androidx.fragment.app.Fragment

import com.belvitia.prontipagos.cardPayment.domain.MercadoPagoClientInfoTO
import com.belvitia.prontipagos.cardPayment.domain.MercadoPagoTransactionTO
import com.belvitia.prontipagos.shared.MercadoPagoStatus

import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Locale

class FragmentDataHandler(
    private val fragment: Fragment,
    private val handlerType: Int
):(Any?)->Unit {

    override fun invoke(data: Any?) {
        when(handlerType) {
            0 -> {
                // This cast also lets the compiler treat fragment as AddCardFragment for the rest
                // of the branch.
                fragment as AddCardFragment
                // A null emission leaves the stored publicKey unchanged.
                val clientInfo = data as MercadoPagoClientInfoTO?
                if(clientInfo != null) fragment.publicKey = clientInfo.publicKey
            }
            else -> {
                fragment as TicketFragment
                // The transaction must be non-null here, because a null emission fails this cast.
                val transaction = data as MercadoPagoTransactionTO
                // The binding exists while the view does, and TicketFragment observes with its
                // viewLifecycleOwner.
                val binding = fragment.binding!!
                binding.mercadoPagoIdText.text = transaction.mercadoPagoId.toString()
                // HALF_DOWN rounding to two places turns 12.345 into 12.34 and 12.346 into 12.35.
                binding.sysparAmountText.text = "Bolsa Prontipagos $"+transaction.sysparAmount.setScale(2, RoundingMode.HALF_DOWN)
                val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale("es", "ES"))
                binding.dateText.text = dateFormat.format(transaction.dateCreated)
                binding.nodeIdText.text = transaction.nodeId.toString()
                binding.chargeAmountText.text = "$"+transaction.chargeAmount.setScale(2, RoundingMode.HALF_DOWN)
                // A status id that matches no MercadoPagoStatus entry is shown as PENDING.
                binding.statusText.text =
                    (MercadoPagoStatus.values().firstOrNull { it.statusId == transaction.mercadoPagoStatusId }
                        ?: MercadoPagoStatus.PENDING).toString()
                // These listeners are attached again on every emission, and each replaces the
                // previous one.
                binding.shareButton.setOnClickListener(TicketClickListener(fragment, 1))
                binding.saveButton.setOnClickListener(TicketClickListener(fragment, 2))
                binding.closeButton.setOnClickListener(TicketClickListener(fragment, 3))
            }
        }
    }


}
