/*
 * Handles clicks on the credit reference form and on the no-credit screen, choosing its behaviour
 * by the action number given at construction. Action 0 checks the fields of both references in a
 * fixed order. Once every field is filled, it copies the fragment's built credit information into
 * a CreateCreditRequestTO, publishes that information on the shared CreditViewModel and hands the
 * request to the fragment on a background coroutine. Action 1 publishes the same information
 * without any checks and goes back one screen, and any other action opens the help desk menu.
 */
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
 * The fragment is held as a plain Fragment, so each branch casts it. Actions 0 and 1 need an
 * AdvanceBalanceFormReferencesFragment and every other number needs a NoCreditFragment, or the
 * cast throws.
 */
class CreditReferencesClickListener(val fragment: Fragment, val action : Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(action){
            // Only the first empty field is flagged: the chain stops there, moves focus to it and
            // sets its error. For example, with the first name filled and the first last name
            // blank, the last-name input gets the error and none of the later fields are checked.
            0 -> { // validates the reference fields before building the credit request
                (fragment as AdvanceBalanceFormReferencesFragment).let {
                    // isNullOrBlank also catches text made only of whitespace, such as two spaces,
                    // which isNullOrEmpty lets through.
                    if(it.binding!!.firstReferenceNameInput.text.isNullOrEmpty() || it.binding!!.firstReferenceNameInput.text.isNullOrBlank()){
                        it.binding!!.firstReferenceNameInput.requestFocus()
                        it.binding!!.firstReferenceNameInput.error = "LLene el campo"
                    }else if(it.binding!!.firstReferenceLastNameInput.text.isNullOrEmpty() || it.binding!!.firstReferenceLastNameInput.text.isNullOrBlank()) {
                        it.binding!!.firstReferenceLastNameInput.requestFocus()
                        it.binding!!.firstReferenceLastNameInput.error = "LLene el campo"
                    }else if(it.binding!!.firstRelationshipInput.text.isNullOrEmpty() || it.binding!!.firstRelationshipInput.text.isNullOrBlank()) {
                        it.binding!!.firstRelationshipInput.requestFocus()
                        // Relationship inputs get a selection message instead of the fill-in
                        // message used for the text fields.
                        it.binding!!.firstRelationshipInput.error = "Seleccione una opción"
                    }else if(it.binding!!.firstReferencePhoneInput.text.isNullOrEmpty() || it.binding!!.firstReferencePhoneInput.text.isNullOrBlank()) {
                        it.binding!!.firstReferencePhoneInput.requestFocus()
                        it.binding!!.firstReferencePhoneInput.error = "LLene el campo"
                    }else if(it.binding!!.secondReferenceNameInput.text.isNullOrEmpty() || it.binding!!.secondReferenceNameInput.text.isNullOrBlank()) {
                        it.binding!!.secondReferenceNameInput.requestFocus()
                        it.binding!!.secondReferenceNameInput.error = "LLene el campo"
                    }else if(it.binding!!.secondReferenceLastNameInput.text.isNullOrEmpty() || it.binding!!.secondReferenceLastNameInput.text.isNullOrBlank()) {
                        it.binding!!.secondReferenceLastNameInput.requestFocus()
                        it.binding!!.secondReferenceLastNameInput.error = "LLene el campo"
                    }else if(it.binding!!.secondRelationshipInput.text.isNullOrEmpty() || it.binding!!.secondRelationshipInput.text.isNullOrBlank()) {
                        it.binding!!.secondRelationshipInput.requestFocus()
                        it.binding!!.secondRelationshipInput.error = "Seleccione una opción"
                    }else if(it.binding!!.secondReferencePhoneInput.text.isNullOrEmpty() || it.binding!!.secondReferencePhoneInput.text.isNullOrBlank()) {
                        it.binding!!.secondReferencePhoneInput.requestFocus()
                        it.binding!!.secondReferencePhoneInput.error = "LLene el campo"
                    }else {
                        // The request is built only after all eight reference inputs have passed.
                        val creditInformation  = it.buildCreditInformation()

                        // dto carries the applicant's credit fields, while relations is the
                        // reference list, which goes into the request unchanged.
                        val dto = creditInformation.nodeCreditTO
                        val relations = creditInformation.nodeCreditRelationshipList

                        // Each request field takes the credit field of the same name; catalogue
                        // entries go by their ids.
                        val creditRequest = CreateCreditRequestTO(
                            id = dto.id,
                            nodeId = dto.nodeTO?.id,
                            creditAmount = dto.creditAmount?.toDouble(),
                            name = dto.name,
                            lastName1 = dto.lastName1,
                            lastName2 = dto.lastName2,
                            birthday = dto.birthday,
                            mobilePhone = dto.mobilePhone,
                            phone = dto.phone,
                            email = dto.email,
                            rfc = dto.rfc,
                            countryId = dto.countryTO?.id,
                            birthStatesCatalogId = dto.birthStatesCatalogTO?.id,
                            genderId = dto.genderTO?.id,
                            curp = dto.curp,
                            street = dto.street,
                            interiorNumber = dto.interiorNumber,
                            exteriorNumber = dto.exteriorNumber,
                            zipCode = dto.zipCode,
                            zipCodeCatalogId = dto.zipCodeCatalogTO?.id,
                            creditCard = dto.creditCard,
                            mortgageCredit = dto.mortgageCredit,
                            automotiveCredit = dto.automotiveCredit,
                            lastDigitCreditCard = dto.lastDigitCreditCard,
                            creditCardAmount = dto.creditCardAmount?.toDouble(),
                            mortgageCreditInstitute = dto.mortageCreditInstitute,
                            mortgageCreditId = dto.mortageCreditId,
                            automotiveCreditCreditInstitute = dto.automotiveCreditInstitute,
                            automotiveCreditCreditId = dto.automotiveCreditId,
                            businessName = dto.businessName,
                            companyTypeId = dto.companyTypeTO?.id,
                            businessAntiquityYears = dto.businessAntiquityYears?.toLong(),
                            businessAntiquityMonths = dto.businessAntiquityMonths?.toLong(),
                            businessStreet = dto.businessStreet,
                            businessInteriorNumber = dto.businessInteriorNumber,
                            businessExteriorNumber = dto.businessExteriorNumber,
                            businessZipCode = dto.businessZipCode,
                            businessZipCodeCatalogId = dto.businessZipCodeCatalogTO?.id,
                            nodeCreditRelationshipTOs = relations,
                            standarizedBankCode = dto.standarizedBankCode,
                            periodicIncomeTO = dto.periodicIncome?.id,
                            nodeCreditTypeTO = dto.nodeCreditTypeTO?.id
                        )
                        // Lazy delegation resolves the view model from the fragment's
                        // viewModelLazy on first access, which happens on the next line.
                        val sharedViewModel: CreditViewModel by it.viewModelLazy
                        // postValue hands the value to the main thread later, so observers see it
                        // after this click handler returns rather than at once.
                        sharedViewModel.statusLiveData.postValue(creditInformation)

                        // fillRelationshipItems runs on the IO dispatcher in the view's lifecycle
                        // scope, so it runs off the main thread and is cancelled if the fragment's
                        // view is destroyed first.
                        it.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                            it.fillRelationshipItems(creditRequest)
                        }
                    }
                }

            }
            1 -> {
                (fragment as AdvanceBalanceFormReferencesFragment).let {
                    // This path publishes whatever is currently entered, filled or not, so the
                    // shared view model keeps partial references when the user goes back.
                    val creditInformation  = it.buildCreditInformation()

                    val sharedViewModel: CreditViewModel by it.viewModelLazy
                    sharedViewModel.statusLiveData.postValue(creditInformation)

                    // Nothing is popped when the activity is gone or the back stack is empty.
                    it.activity?.supportFragmentManager?.popBackStack()


                }
            }
            else -> {
                (fragment as NoCreditFragment).let {
                    // requireContext throws if the fragment is not attached when the help desk
                    // activity is started.
                    it.startActivity(Intent(it.requireContext(), HelpDeskMenuActivity::class.java))
                }
            }
        }
    }
}
