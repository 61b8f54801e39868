/*
 * Handles the two buttons of the confirm screen. Mode 0 disables the buttons, builds a
 * SellRequestTO from the fields that SellFragmentCallback mode 2 stored on the fragment, and runs
 * doSell off the main thread. Any other mode pops one back-stack entry.
 */
package com.belvitia.prontipagos.sells.infrastructure

import android.view.View
import com.belvitia.prontipagos.sells.domain.SellRequestTO
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import java.math.BigDecimal

// Mode 0 starts the sale; any other mode goes back one screen.
class SellClickListener(private val fragment: ConfirmBuyFragment, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                fragment.apply {
                    listener?.onStepStarted()
                    // Sets the buttons to half alpha and disables them while the request is
                    // prepared; the failure branch below restores them.
                    setActionButtonsState(0.5f, false)
                    amount = BigDecimal.ZERO
                    amount = BigDecimal.ZERO.add(BigDecimal(product?.price.toString()))
                    sellDeferred = CompletableDeferred()
                    // The request is built only when both pendingAmount (the category id) and
                    // label (the product sku) are set; if either is null the result is null.
                    // pendingAmount is passed on as a Long.
                    val sellDetails = pendingAmount
                        ?.run {
                            val longValue = toLong()
                            label?.run {
                                SellRequestTO(amount, notes, this, timeoutSeconds, longValue)
                            }
                        }
                    if (sellDetails == null) {
                        setActionButtonsState(1f, true)
                        listener?.onStepDone()
                        showSnackbar("Error al recuperar producto")
                    } else {
                        // Runs doSell on the IO dispatcher in the view's lifecycle scope, so the
                        // coroutine is cancelled if the view is destroyed.
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                            doSell(sellDetails)
                        }
                    }
                }
            }

            else -> {
                fragment.apply {
                    // With no activity the count is 0, and an empty back stack is left alone.
                    val stackEntryCount = activity?.supportFragmentManager?.backStackEntryCount ?: 0
                    if (stackEntryCount > 0) activity?.supportFragmentManager?.popBackStack()
                }
            }
        }
    }
}
