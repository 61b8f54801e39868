/*
 * Loads the company-type catalog, stores it on the fragment, and fills the company-type dropdown.
 * The lookup runs on the caller's dispatcher, and the view updates are switched to the main
 * thread.
 */
package com.belvitia.prontipagos.credit.infrastructure

import android.widget.ArrayAdapter
import com.belvitia.prontipagos.myAccount.domain.CompanyTypeTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun initializeFields(fragment: AdvanceBalanceFormBussinessFragment){
    val companyTypeList = fragment.getCompanyTypeUseCase.getCompanyType()
    // A null result or a nonzero code leaves the fragment's list and the dropdown unchanged.
    if(companyTypeList != null && companyTypeList.code == 0){
        val companyTypeListTO = companyTypeList.payload as List<CompanyTypeTO>
        fragment.companyTypes = companyTypeListTO
        val adapter = ArrayAdapter(
            fragment.requireContext(),
            android.R.layout.simple_list_item_1,
            companyTypeListTO.map { it.name })

        withContext(Dispatchers.Main) {
            // The fragment may have been detached while the load ran, so the view is touched only
            // while it is still added.
            if (fragment.isAdded) {
                fragment.binding!!.companyTypeInput.setAdapter(adapter)
                // false turns off filtering, so setting the text does not open the suggestions; it
                // preselects the saved company type or leaves the field empty.
                fragment.binding!!.companyTypeInput.setText(fragment.creditInformation?.nodeCreditTO?.companyTypeTO?.name ?: "", false)
            }
        }
    }
}
