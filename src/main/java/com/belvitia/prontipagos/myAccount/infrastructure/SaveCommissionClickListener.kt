package com.belvitia.prontipagos.myAccount.infrastructure

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.myAccount.domain.ProductTypeComissionSaveRequestTO
import com.belvitia.prontipagos.myAccount.domain.ProductTypeComissionSaveTO
import com.belvitia.prontipagos.myAccount.domain.ProductTypeCommissionConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sends the enabled flags of all four commission types in one request. A missing config for any
 * type cancels the whole save.
 */
class SaveCommissionClickListener(private val fragment: MyAccountCommissionFragment, private val bankConfig: ProductTypeCommissionConfig?, private val servicesConfig: ProductTypeCommissionConfig?, private val mobileConfig: ProductTypeCommissionConfig?, private val pinConfig: ProductTypeCommissionConfig?): View.OnClickListener {
    override fun onClick(v: View) {
        // When the save button is disabled, the click only clears the loading state.
        if(!fragment.binding.saveButton.isEnabled){
            fragment.setLoading(false)
            return
        }

        fragment.setLoading(true)
        fragment.binding.progressBar.visibility = View.VISIBLE

        // selectedCommission is not put in the request, but the save does not go ahead without it.
        if(fragment.selectedCommission == null){
            fragment.setLoading(false)
            fragment.binding.progressBar.visibility = View.GONE
            fragment.showSnackbar("Error al guardar las comisiones")
            return
        }

        // All four configs are required, so the request never carries a partial list.
        if(bankConfig == null || servicesConfig == null || mobileConfig == null || pinConfig == null){
            fragment.setLoading(false)
            fragment.binding.progressBar.visibility = View.GONE
            fragment.showSnackbar("Error al guardar las comisiones")
            return
        }

        val productTypeComissionSaveTOList = mutableListOf<ProductTypeComissionSaveTO>()
        // The list order is bank, mobile, services, pin, not the constructor's order. Each id is
        // asserted non-null, so a null productTypeCommissionTO or id throws here.
        productTypeComissionSaveTOList.add(
            ProductTypeComissionSaveTO(
            productTypeCommissionId = bankConfig.productTypeCommissionTO?.id!!,
            enabled = fragment.bankEnabled
        ))

        productTypeComissionSaveTOList.add(
            ProductTypeComissionSaveTO(
                productTypeCommissionId = mobileConfig.productTypeCommissionTO?.id!!,
                enabled = fragment.mobileEnabled
            ))

        productTypeComissionSaveTOList.add(
            ProductTypeComissionSaveTO(
                productTypeCommissionId = servicesConfig.productTypeCommissionTO?.id!!,
                enabled = fragment.servicesEnabled
            ))

        productTypeComissionSaveTOList.add(
            ProductTypeComissionSaveTO(
                productTypeCommissionId = pinConfig.productTypeCommissionTO?.id!!,
                enabled = fragment.pinEnabled
            ))

        val productTypeComissionSaveRequestTO = ProductTypeComissionSaveRequestTO(
            productTypeComissionSaveTOList
        )


        // Nothing in this listener resets the loading state once the save is launched.
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
            fragment.saveCommission(productTypeComissionSaveRequestTO)
        }

    }
}
