package com.belvitia.prontipagos.credit.infrastructure

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.belvitia.prontipagos.credit.domain.CreateCreditRequestTO
import com.belvitia.prontipagos.helpDesk.infrastructure.HelpDeskMenuActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One listener serves several buttons and action picks the behaviour. Each branch casts fragment
 * to the type it needs, so pairing an action with the wrong fragment throws ClassCastException on
 * click.
 */
class CreditReferencesClickListener(val fragment: Fragment, val action : Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(action){
            // Fields are checked in screen order. Only the first missing one gets focus and an
            // error, and the request is built only when all eight hold text.
            0 -> { // validates the reference fields before building the credit request
                (fragment as AdvanceBalanceFormReferencesFragment).let {
                    // Whitespace-only text counts as missing, the same as null or empty.
                    if(it.binding!!.firstReferenceNameInput.text.isNullOrEmpty() || it.binding!!.firstReferenceNameInput.text.isNullOrBlank()){
                        it.binding!!.firstReferenceNameInput.requestFocus()
                        it.binding!!.firstReferenceNameInput.error = "LLene el campo"
                    }else if(it.binding!!.firstReferenceSurnameInput.text.isNullOrEmpty() || it.binding!!.firstReferenceSurnameInput.text.isNullOrBlank()) {
                        it.binding!!.firstReferenceSurnameInput.requestFocus()
                        it.binding!!.firstReferenceSurnameInput.error = "LLene el campo"
                    }else if(it.binding!!.firstReferenceRelationshipInput.text.isNullOrEmpty() || it.binding!!.firstReferenceRelationshipInput.text.isNullOrBlank()) {
                        it.binding!!.firstReferenceRelationshipInput.requestFocus()
                        it.binding!!.firstReferenceRelationshipInput.error = "Seleccione una opción"
                    }else if(it.binding!!.firstReferencePhoneInput.text.isNullOrEmpty() || it.binding!!.firstReferencePhoneInput.text.isNullOrBlank()) {
                        it.binding!!.firstReferencePhoneInput.requestFocus()
                        it.binding!!.firstReferencePhoneInput.error = "LLene el campo"
                    }else if(it.binding!!.secondReferenceNameInput.text.isNullOrEmpty() || it.binding!!.secondReferenceNameInput.text.isNullOrBlank()) {
                        it.binding!!.secondReferenceNameInput.requestFocus()
                        it.binding!!.secondReferenceNameInput.error = "LLene el campo"
                    }else if(it.binding!!.secondReferenceSurnameInput.text.isNullOrEmpty() || it.binding!!.secondReferenceSurnameInput.text.isNullOrBlank()) {
                        it.binding!!.secondReferenceSurnameInput.requestFocus()
                        it.binding!!.secondReferenceSurnameInput.error = "LLene el campo"
                    }else if(it.binding!!.secondReferenceRelationshipInput.text.isNullOrEmpty() || it.binding!!.secondReferenceRelationshipInput.text.isNullOrBlank()) {
                        it.binding!!.secondReferenceRelationshipInput.requestFocus()
                        it.binding!!.secondReferenceRelationshipInput.error = "Seleccione una opción"
                    }else if(it.binding!!.secondReferencePhoneInput.text.isNullOrEmpty() || it.binding!!.secondReferencePhoneInput.text.isNullOrBlank()) {
                        it.binding!!.secondReferencePhoneInput.requestFocus()
                        it.binding!!.secondReferencePhoneInput.error = "LLene el campo"
                    }else {
                        val creditInformation  = it.buildCreditInformation()

                        val dto = creditInformation.nodeCreditTO
                        val relations = creditInformation.nodeCreditRelationshipList

                        // Arguments are positional, so their order must match the
                        // CreateCreditRequestTO constructor exactly. Swapping two values of the
                        // same type still compiles. The company zip and city values go through
                        // toString().toLongOrNull(), so a null or non-numeric value becomes null
                        // instead of throwing.
                        val creditRequest = CreateCreditRequestTO(
                            dto.creditTypeId,
                            dto.node?.id,
                            dto.amount?.toDouble(),
                            dto.firstName,
                            dto.paternalSurname,
                            dto.maternalSurname,
                            dto.birthDate,
                            dto.maritalStatusId,
                            dto.dependentsCount,
                            dto.neighborhood,
                            dto.phone,
                            dto.country?.id,
                            dto.state?.id,
                            dto.gender?.id,
                            dto.curp,
                            dto.street,
                            dto.interiorNumber,
                            dto.exteriorNumber,
                            dto.streetReference,
                            dto.zipCode?.id,
                            dto.pep,
                            dto.taxResident,
                            dto.acceptsTerms,
                            dto.businessName,
                            if(dto.grossIncome != null) dto.amount?.toDouble()  else null,
                            dto.businessActivity,
                            dto.businessAddress,
                            dto.companyPhone,
                            dto.companyName,
                            dto.companyEmail,
                            dto.companyType?.id,
                            dto.companyZipCode.toString().toLongOrNull(),
                            dto.companyCityId.toString().toLongOrNull(),
                            dto.companyStreet,
                            dto.companyExtNumber,
                            dto.companyIntNumber,
                            dto.companyNeighborhood,
                            dto.companyZip?.id,
                            relations,
                            dto.extraNotes,
                            dto.periodicIncome?.id
                        )
                        val sharedViewModel: CreditViewModel by it.viewModelLazy
                        // postValue delivers the update on the main thread. The collected data is
                        // posted before sending starts, so observers get it even if the send later
                        // fails.
                        sharedViewModel.statusLiveData.postValue(creditInformation)

                        // Sending runs on the IO dispatcher in the view's lifecycle scope, so it
                        // is cancelled if the fragment's view is destroyed first.
                        it.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                            fillRelationshipItems(it, creditRequest)
                        }
                    }
                }

            }
            // This branch skips validation and posts whatever is currently typed, then leaves the
            // screen.
            1 -> {
                (fragment as AdvanceBalanceFormReferencesFragment).let {
                    val creditInformation  = it.buildCreditInformation()

                    val sharedViewModel: CreditViewModel by it.viewModelLazy
                    sharedViewModel.statusLiveData.postValue(creditInformation)

                    // If the fragment is no longer attached to an activity, nothing is popped.
                    it.activity?.supportFragmentManager?.popBackStack()


                }
            }
            else -> {
                (fragment as NoCreditFragment).let {
                    // Every other action value expects a NoCreditFragment and opens the help desk
                    // menu.
                    it.startActivity(Intent(it.requireContext(), HelpDeskMenuActivity::class.java))
                }
            }
        }
    }
}
