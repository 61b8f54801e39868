/*
 * Dispatches a click by caseIndex: case 0 copies the CVV text from a TextInputEditText into a
 * BuyPackageFragment and runs its payment, case 1 passes a card row's cardInfoTO to a function
 * listener, and any other value passes a PackagePurchaseBalanceTO. listener and item are both Any,
 * so a mismatched pair fails with ClassCastException only when clicked.
 */
package com.belvitia.prontipagos.cardPayment.infrastructure

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.cardPayment.domain.CardsRvHelperTO
import com.belvitia.prontipagos.cardPayment.domain.PackagePurchaseBalanceTO
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class ActionClickListener(val caseIndex: Int, val listener: Any, val item: Any) : View.OnClickListener {

    override fun onClick(v: View?) {

        when(caseIndex){
            0 -> {
                val fragment = listener as BuyPackageFragment
                fragment.cvv = (item as TextInputEditText).text.toString()
                // cvv is assigned before the launch so doPayment reads it, and the IO coroutine is
                // cancelled with the fragment's view lifecycle.
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.doPayment()
                }
            }
            1 -> {
                val onItemClick = listener as (Any?) -> Unit
                onItemClick.invoke((item as CardsRvHelperTO).cardInfoTO)
            }
            else ->{
                val onItemClick = listener as (Any?) -> Unit
                onItemClick.invoke(item as PackagePurchaseBalanceTO)
            }
        }
    }
}
