/*
 * Function object through which BuyPackageFragment receives results, writing each one into that
 * fragment's state according to caseIndex; the argument arrives untyped and is cast per case.
 */
package com.belvitia.prontipagos.cardPayment.infrastructure

import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.cardPayment.domain.CardInfoTO
import com.belvitia.prontipagos.cardPayment.domain.MercadoPagoClientInfoTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * caseIndex 0 deletes the card (the list then reloads), 1 sets maxCards, 2 sets publicKey, and any other value sets the
 * chosen card.
 */
@Suppress("SENSELESS_COMPARISON")
class BuyPackageCallback(val fragment: BuyPackageFragment, val caseIndex: Int) : (Any?) -> Unit{

    override fun invoke(p1: Any?) {

        when(caseIndex){
            0 ->{
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
                    // Deletion runs off the main thread but stays scoped to the fragment's view
                    // lifecycle.
                    fragment.deleteCard(p1 as CardInfoTO)
                }
            }
            1 ->{
                // A null client info or a null cardLimits both set maxCards to 0.
                fragment.maxCards = (p1 as MercadoPagoClientInfoTO?)?.cardLimits ?: 0
            }
            2 ->{
                (p1 as MercadoPagoClientInfoTO?)?.let {
                    fragment.publicKey = it.publicKey
                }
            }
            else ->{
                fragment.cardInfo = p1 as CardInfoTO?
            }
        }


    }
}
