/*
 * Fragment for the business section of an advance-balance credit form. onCreateView inflates the
 * layout and observes the credit view model's status LiveData, which it shares with the host
 * activity. onViewCreated adds a character filter to several free-text inputs. initializeFields
 * and ZipCodeTextWatcher fill the catalog fields, and submitForm reads them to turn the names
 * typed or picked back into catalog objects. The binding exists only between onCreateView and
 * onDestroyView, so every binding!! access must fall inside that window.
 */
package com.belvitia.prontipagos.credit.infrastructure

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.belvitia.prontipagos.credit.domain.NodeCreditInformationTO
import com.belvitia.prontipagos.databinding.FragmentAdvanceBalanceFormBussinessBinding
import com.belvitia.prontipagos.myAccount.application.FindByZipCodeUseCase
import com.belvitia.prontipagos.myAccount.application.GetCompanyTypeUseCase
import com.belvitia.prontipagos.myAccount.domain.CompanyTypeTO
import com.belvitia.prontipagos.sells.domain.ZipCodesCatalogTO
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AdvanceBalanceFormBussinessFragment : Hilt_AdvanceBalanceFormBussinessFragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity get this instance;
     * submitForm posts to the same LiveData that onCreateView observes.
     */
    private val creditViewModel: CreditViewModel by activityViewModels()

    /**
     * Public and nullable because initializeFields and ZipCodeTextWatcher reach into it, and
     * onDestroyView clears it.
     */
    var binding: FragmentAdvanceBalanceFormBussinessBinding? = null

    @Inject
    lateinit var getCompanyTypeUseCase: GetCompanyTypeUseCase

    @Inject
    lateinit var findByZipCodeUseCase: FindByZipCodeUseCase

    /**
     * Set by initializeFields; submitForm matches the chosen company name against it, and a null
     * list or an unmatched name gives a null companyTypeTO.
     */
    var companyTypes: List<CompanyTypeTO>? = null
    /**
     * Set by ZipCodeTextWatcher only when a lookup returns rows; submitForm matches township text
     * against it.
     */
    var zipCodes: List<ZipCodesCatalogTO>? = null
    /**
     * submitForm does nothing while this is null, and initializeFields reads its company type to
     * preselect the dropdown.
     */
    var creditInformation: NodeCreditInformationTO? = null
    // When true, typing a zip code looks up and fills in the address fields
    var zipCodeAutoFill: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAdvanceBalanceFormBussinessBinding.inflate(inflater, container, false)
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // stops firing while binding is null.
        creditViewModel.statusLiveData.observe(viewLifecycleOwner, CreditFormUpdaterObserver(CreditFormUpdater(this, 0)))
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only these eight inputs get the filter; the others, such as exteriorNumberInput and
        // postalCodeInput, accept any character.
        binding!!.billingBusinessNameInput.applyAllowedCharactersFilter()
        binding!!.monthsWithTheBusinessInput.applyAllowedCharactersFilter()
        binding!!.monthsAtAddressInput.applyAllowedCharactersFilter()
        binding!!.settlementInput.applyAllowedCharactersFilter()
        binding!!.interiorNumberInput.applyAllowedCharactersFilter()
        binding!!.streetInput.applyAllowedCharactersFilter()
        binding!!.stateInput.applyAllowedCharactersFilter()
        binding!!.townInput.applyAllowedCharactersFilter()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references after destruction; any later binding!! access throws instead
        // of touching a dead view.
        binding = null
    }

    // Removes every character that the allowed set does not match
    private fun TextView.applyAllowedCharactersFilter() {
        // Matches one character: a Unicode letter or digit, a space, or one of the listed
        // punctuation marks. It is built once for each field the filter is applied to.
        val allowedCharsRegex = Regex("[\\p{L}\\p{N} ¿?~¡!,\".\\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]")

        this.addTextChangedListener(object : TextWatcher {
            // Deleting from the Editable fires afterTextChanged again from inside this call; this
            // flag makes that nested call return at once.
            private var isFiltering = false

            override fun afterTextChanged(editable: Editable?) {
                if (isFiltering) return

                isFiltering = true

                editable?.let { text ->
                    var i = 0
                    // i advances only when a character is kept, because a deletion shifts the next
                    // character into position i. Example: "a\tb" keeps 'a', deletes the tab to
                    // leave "ab", then checks 'b' at the same index.
                    while (i < text.length) {
                        if (!text[i].toString().matches(allowedCharsRegex)) {
                            text.delete(i, i + 1)
                        } else {
                            i++
                        }
                    }
                }

                isFiltering = false
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Copies creditInformation with values read from the inputs and posts the copy to the shared
     * LiveData; fields not named in the copy keep their old values.
     */
    fun submitForm() {
        creditInformation?.also {
            it.let {
                // Exact, case-sensitive match on the name, so free text that no company type has
                // gives null.
                val companyType = companyTypes?.firstOrNull { ct-> ct.name == binding!!.companyTypeInput.text.toString() }
                val zipCodeText = binding!!.townshipInput.text.toString()
                val zipCode = zipCodes?.firstOrNull { zp -> zp.township == zipCodeText }
                // postValue can be called from any thread and delivers on the main thread. The
                // numeric fields use toIntOrNull, so "12" gives 12 while "" or "1a" gives null.
                creditViewModel.statusLiveData.postValue(
                    it.copy(
                        nodeCreditTO = it.nodeCreditTO.copy(
                            businessName = binding!!.businessNameInput.text.toString(),
                            companyTypeTO = companyType,
                            businessAntiquityYears = binding!!.yearsOperatingInput.text.toString().toIntOrNull(),
                            businessAntiquityMonths = binding!!.monthsWithTheBusinessInput.text.toString().toIntOrNull(),
                            monthsAtAddress = binding!!.monthsAtAddressInput.text.toString().toIntOrNull(),
                            settlement = binding!!.settlementInput.text.toString(),
                            businessExteriorNumber = binding!!.exteriorNumberInput.text.toString(),
                            businessInteriorNumber = binding!!.interiorNumberInput.text.toString(),
                            businessStreet = binding!!.streetInput.text.toString(),
                            businessZipCode = binding!!.postalCodeInput.text.toString(),
                            businessZipCodeCatalogTO = zipCode
                        )
                    )
                )
            }
        }
    }
}
