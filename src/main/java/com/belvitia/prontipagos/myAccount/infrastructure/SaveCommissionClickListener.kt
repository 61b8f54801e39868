/*
 * Builds one save request from the four commission configs passed in and the fragment's four
 * show-ticket flags. It then hands the request to the fragment's saveCommission on an IO
 * coroutine. Before building, it checks the save button, the selected commission and the four
 * configs, and each failed check turns loading off.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.myAccount.domain.ProductTypeComissionSaveRequestTO
import com.belvitia.prontipagos.myAccount.domain.ProductTypeComissionSaveTO
import com.belvitia.prontipagos.myAccount.domain.ProductTypeCommissionConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sends the show-ticket flags of all four commission types in one request. A missing config for
 * any type cancels the whole save.
 */
class SaveCommissionClickListener(private val fragment: MyAccountCommissionFragment, private val manual: ProductTypeCommissionConfig?, private val links: ProductTypeCommissionConfig?, private val qr: ProductTypeCommissionConfig?, private val cards: ProductTypeCommissionConfig?): View.OnClickListener {
    override fun onClick(v: View) {
        // A disabled save button ends the click at once, only turning loading off.
        if(!fragment.binding!!.saveButton.isEnabled){
            fragment.setLoading(false)
            return
        }

        // Loading and the progress bar are shown before validation, so every return below must
        // undo both.
        fragment.setLoading(true)
        fragment.binding!!.progressBar.visibility = View.VISIBLE

        // A null selected commission stops the save, even though its value is not used in the
        // request.
        if(fragment.selectedCommission == null){
            fragment.setLoading(false)
            fragment.binding!!.progressBar.visibility = View.GONE
            fragment.showSnackbar("Error al guardar las comisiones")
            return
        }

        if(manual == null || links == null || qr == null || cards == null){
            fragment.setLoading(false)
            fragment.binding!!.progressBar.visibility = View.GONE
            fragment.showSnackbar("Error al guardar las comisiones")
            return
        }

        val productTypeComissionSaveTOList = arrayListOf<ProductTypeComissionSaveTO>()
        // The list order is cards, manual, links, qr, not the constructor's order. Each id is
        // asserted non-null, so a null productTypeCommissionTO or id throws here.
        productTypeComissionSaveTOList.add(
            ProductTypeComissionSaveTO(
            productTypeCommissionId = cards.productTypeCommissionTO?.id!!,
            showTicket = fragment.showCardsTicket
        ))

        productTypeComissionSaveTOList.add(
            ProductTypeComissionSaveTO(
                productTypeCommissionId = manual.productTypeCommissionTO?.id!!,
                showTicket = fragment.showManualTicket
            ))

        productTypeComissionSaveTOList.add(
            ProductTypeComissionSaveTO(
                productTypeCommissionId = links.productTypeCommissionTO?.id!!,
                showTicket = fragment.showLinksTicket
            ))

        productTypeComissionSaveTOList.add(
            ProductTypeComissionSaveTO(
                productTypeCommissionId = qr.productTypeCommissionTO?.id!!,
                showTicket = fragment.showQrTicket
            ))

        // The request carries exactly four entries, one per product type.
        val productTypeComissionSaveRequestTO = ProductTypeComissionSaveRequestTO(
            productTypeComissionSaveTOList
        )


        // The coroutine belongs to the view's lifecycle, so it is cancelled when the view is
        // destroyed. On this path the listener itself leaves the progress bar visible.
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
            fragment.saveCommission(productTypeComissionSaveRequestTO)
        }

    }
}
