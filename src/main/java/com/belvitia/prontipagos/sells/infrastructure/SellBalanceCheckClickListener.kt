/*
 * Handles clicks in two modes chosen by clickType. Mode 0 runs a balance check on the sell product
 * screen. It hides the keyboard, signals a step start and disables the buttons, then builds a sell
 * request from the fragment's amount, typed number, balance SKU, channel and product id, and runs
 * checkAmmount on the IO dispatcher. Any other mode treats the target as a product callback and
 * passes the product to it.
 */
package com.belvitia.prontipagos.sells.infrastructure

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.sells.domain.CategoriesEnum
import com.belvitia.prontipagos.sells.domain.ProductTO
import com.belvitia.prontipagos.sells.domain.SellRequestTO
import java.math.BigDecimal
import kotlinx.coroutines.launch
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers

class SellBalanceCheckClickListener(
    private val target: Any?,
    private val product: ProductTO,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                val fragment = target as SellProductFragment
                val productBalance = product.productBalanceTO
                fragment.hideKeyboard()
                fragment.listener?.onStepStarted()
                // The buttons are dimmed to half opacity and disabled before the request, which
                // blocks repeated taps while the check is pending.
                fragment.setButtonsEnabled(0.5f, false)

                val productTypeId = fragment.viewModel.productTypeId
                // Products of this type always send a zero amount.
                if (productTypeId == CategoriesEnum.COUNTRYCLOUD.id) {
                    fragment.amount = BigDecimal.ZERO
                }
                // A fresh deferred is stored for each check, replacing any left from an earlier
                // tap.
                fragment.sellDeferred = CompletableDeferred()
                // A null product id gives a null request and takes the error branch below.
                val safeProductId = fragment.productId?.toLong()
                val sellRequestTO = safeProductId?.let {
                    SellRequestTO(
                        fragment.amount,
                        fragment.binding!!.numberField.text.toString(),
                        productBalance!!.sku,
                        fragment.channelId,
                        it
                    )
                }
                // The error branch ends the step and restores full opacity and enabled buttons,
                // which undoes the setup above.
                if (sellRequestTO == null) {
                    fragment.listener?.onStepDone()
                    fragment.showError("Error al recuperar producto")
                    fragment.setButtonsEnabled(1.0f, true)
                    return
                } else {
                    // The check runs off the main thread and is cancelled with the fragment's
                    // view.
                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        fragment.checkAmmount(sellRequestTO)
                    }
                }
            }
            else -> {
                val listener = target as (ProductTO) -> Unit
                listener.invoke(product)
            }
        }
    }
}
