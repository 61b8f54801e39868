/*
 * Runs an advance-balance credit form. onCreateView inflates the binding, links the form to the
 * activity-wide CreditViewModel, and wires a date picker, a zip-code lookup, and the radio and
 * submit listeners. fillSpinners loads four catalogs through the injected use cases and binds them
 * to dropdowns, preselecting values from nodeCreditInformation. Typing five or more characters
 * into securityCodeInput starts updateZipCode on an IO coroutine, which fills the state, town and
 * township fields. Background code touches views only inside withContext(Dispatchers.Main), and
 * binding is null from onDestroyView until the next onCreateView.
 */
package com.belvitia.prontipagos.credit.infrastructure

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.credit.application.FindCreditZipCodeUseCase
import com.belvitia.prontipagos.credit.application.FindPeriodicIncomeUseCase
import com.belvitia.prontipagos.credit.application.GetCreditCountryUseCase
import com.belvitia.prontipagos.credit.application.GetCreditGendersUseCase
import com.belvitia.prontipagos.credit.application.GetCreditStatesUseCase
import com.belvitia.prontipagos.credit.domain.NodeCreditInformationTO
import com.belvitia.prontipagos.credit.domain.PeriodicIncomeTO
import com.belvitia.prontipagos.databinding.FragmentAdvanceBalanceFormBinding
import com.belvitia.prontipagos.myAccount.domain.GenderTO
import com.belvitia.prontipagos.sells.domain.CountryTO
import com.belvitia.prontipagos.sells.domain.StatesCatalogTO
import com.belvitia.prontipagos.sells.domain.ZipCodesCatalogTO
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AdvanceBalanceFormFragment : Hilt_AdvanceBalanceFormFragment() {
    /**
     * activityViewModels scopes this to the host activity, so other fragments of the same activity
     * share its state and statusLiveData.
     */
    val viewModel: CreditViewModel by activityViewModels()
    /**
     * Non-null only between onCreateView and onDestroyView, which is why callbacks read it through
     * ?. or check it first.
     */
    var binding: FragmentAdvanceBalanceFormBinding? = null
    /**
     * Its time zone is set to UTC in onCreateView before any picker selection is formatted.
     */
    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    /**
     * Supplies the preselected dropdown text in fillSpinners; while null, those fields are set to
     * empty text.
     */
    var nodeCreditInformation: NodeCreditInformationTO? = null
    /**
     * These catalogs are stored by fillSpinners as each call returns, so earlier ones stay set
     * even if a later call fails.
     */
    var genders: List<GenderTO>? = null
    var periodicIncomes: List<PeriodicIncomeTO>? = null
    var states: List<StatesCatalogTO>? = null
    var countries: List<CountryTO>? = null
    /**
     * Written on the main thread only for a nonempty lookup result, together with holderDropdown's
     * new adapter, so the two lists match.
     */
    var zipCodes: List<ZipCodesCatalogTO>? = null
    var initialized: Boolean = false
    /**
     * Holds the latest lookup so the next keystroke can cancel it.
     */
    private var zipCodeJob: Job? = null

    @Inject
    lateinit var getCreditGendersUseCase: GetCreditGendersUseCase

    @Inject
    lateinit var findPeriodicIncomeUseCase: FindPeriodicIncomeUseCase

    @Inject
    lateinit var getCreditStatesUseCase: GetCreditStatesUseCase

    @Inject
    lateinit var getCreditCountryUseCase: GetCreditCountryUseCase

    @Inject
    lateinit var findCreditZipCodeUseCase: FindCreditZipCodeUseCase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // MaterialDatePicker returns UTC-midnight milliseconds. Formatting in UTC keeps the picked
        // day: selection 0 gives "01/01/1970", while a UTC-6 zone would give "31/12/1969".
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        binding = FragmentAdvanceBalanceFormBinding.inflate(inflater, container, false)
        if (binding != null) {
            // The credit's saved values fill the form each time the shared credit changes.
            viewModel.statusLiveData.observe(viewLifecycleOwner, CreditFormUpdaterObserver(AdvanceBalanceFormUpdater(this, 0)))
            // For loan type 1 the comment, phone and inputLayout fields are hidden and do not take
            // up space.
            if (viewModel.loanType == 1L) {
                binding!!.apply {
                    commentInput.isGone = true
                    phoneInput.isGone = true
                    inputLayout.isGone = true
                }
            }

            initialized = true

            // One picker instance is built per view and reused for every touch.
            val builder = MaterialDatePicker.Builder.datePicker()
            builder.setTitleText("Fecha de nacimiento")
            val picker = builder.build()
            val drawableEnd: Drawable? =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.icon_date_picker,
                )
            // setCompoundDrawables draws nothing unless bounds are set, so the intrinsic size is
            // applied here; a missing drawable falls back to 0×0.
            val drawableEndSize = drawableEnd?.intrinsicWidth ?: 0
            val drawableEndHeight = drawableEnd?.intrinsicHeight ?: 0
            drawableEnd?.setBounds(0, 0, drawableEndSize, drawableEndHeight)
            val color = ContextCompat.getColor(requireContext(), R.color.greyIcon)
            drawableEnd?.setTint(color)
            binding?.bankDropdown?.setCompoundDrawables(null, null, drawableEnd, null)
            // Opens the date picker when the field is touched
            binding?.bankDropdown?.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP && !picker.isAdded) {
                    // showNow commits at once, so isAdded is already true on the next ACTION_UP
                    // and a second dialog is never stacked.
                    picker.showNow(childFragmentManager, picker.toString())
                }
                // Returning false lets the field still handle the touch itself, for example to
                // take focus.
                false
            }
            // The listener receives the selected milliseconds; binding?.let skips the update if
            // the view has been destroyed.
            picker.addOnPositiveButtonClickListener {
                binding?.let { binding ->
                    val date = dateFormat.format(it)
                    binding.bankDropdown.setText(date)
                }
            }
            binding?.titleText?.setOnClickListener {
                findNavController().navigate(R.id.overWriteFragment)
            }
            binding?.subtitleText?.setOnClickListener {
                viewModel.getByNodeClient()
            }
            binding!!.securityCodeInput.doAfterTextChanged {
                // A lookup needs at least five characters: "0101" is ignored, "01010" triggers
                // one, and every later edit starts another.
                if ((it.toString()).length > 4) {
                    if (initialized) {
                        val zipCode = it.toString()
                        // Cancelling the earlier job means its withContext switch is not applied,
                        // so a slow earlier reply cannot overwrite the newer result.
                        zipCodeJob?.cancel()
                        // The view lifecycle scope also cancels the lookup when the view is
                        // destroyed.
                        zipCodeJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                            updateZipCode(zipCode)
                        }
                    }
                }
            }
            // Each yes/no pair shows or hides the fields of its credit: card, mortgage, car.
            binding!!.radioOptionFour.setOnClickListener(AdvanceBalancePersonalFormClickListener(this, 0))
            binding!!.radioOptionThree.setOnClickListener(AdvanceBalancePersonalFormClickListener(this, 1))
            binding!!.radioOptionTwo.setOnClickListener(AdvanceBalancePersonalFormClickListener(this, 7))
            binding!!.radioOptionOne.setOnClickListener(AdvanceBalancePersonalFormClickListener(this, 8))
            binding!!.radioOptionSix.setOnClickListener(AdvanceBalancePersonalFormClickListener(this, 5))
            binding!!.radioOptionFive.setOnClickListener(AdvanceBalancePersonalFormClickListener(this, 6))
            binding!!.submitButton.setOnClickListener(AdvanceBalancePersonalFormClickListener(this, 2))
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not keep it alive. Later coroutine or
        // picker callbacks see null here.
        binding = null
    }

    suspend fun fillSpinners() {
        // The catalogs are fetched one after another. A null callback ends the method at once, so
        // the later catalogs are not requested.
        val periodicIncomeCallback = findPeriodicIncomeUseCase.findPeriodicIncome() ?: return
        val periodicIncomeCatalogTO = periodicIncomeCallback.payload as List<PeriodicIncomeTO>
        periodicIncomes = periodicIncomeCatalogTO

        val statesCallback = getCreditStatesUseCase.getStates() ?: return
        val statesCatalogTO = statesCallback.payload as List<StatesCatalogTO>
        states = statesCatalogTO

        val countriesCallback = getCreditCountryUseCase.getCountry() ?: return
        val countries = countriesCallback.payload as List<CountryTO>
        this.countries = countries

        val gendersCallback = getCreditGendersUseCase.getCreditGenders() ?: return
        val genders = gendersCallback.payload as List<GenderTO>
        this.genders = genders

        // This check runs only after the payloads are stored. Any non-zero code leaves every
        // dropdown untouched.
        if (periodicIncomeCallback.code != 0 || statesCallback.code != 0
            || countriesCallback.code != 0 || gendersCallback.code != 0
        ) {
            return
        }
        val gendersSpinner = genders.map { it.name }
        val statesSpinner = statesCatalogTO.map { it.name }
        val nationalitySpinner = countries.map { it.nationality }
        val periodicIncomeSpinner = periodicIncomeCatalogTO.map { it.description }

        // The adapters are built before switching to the main thread, so only the view updates run
        // there.
        val adapterGenders = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            gendersSpinner,
        )
        val adapterStates = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            statesSpinner,
        )
        val adapterNationality = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            nationalitySpinner,
        )
        val adapterPeriodicIncome = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            periodicIncomeSpinner,
        )

        withContext(Dispatchers.Main) {
            // Runs only while the view exists and the fragment is still added; otherwise the
            // loaded catalogs are simply not shown.
            if (!(binding == null || !isAdded)) {
                // The mapping is stateDropdown to genders, accountDropdown to nationalities and
                // cityDropdown to states.
                binding!!.stateDropdown.setAdapter(adapterGenders)
                // Passing false to setText stops the AutoCompleteTextView from filtering and
                // opening its popup for the preset value.
                binding!!.stateDropdown.setText(nodeCreditInformation?.nodeCreditTO?.genderTO?.name ?: "", false)
                binding!!.accountDropdown.setAdapter(adapterNationality)
                binding!!.accountDropdown.setText(nodeCreditInformation?.nodeCreditTO?.countryTO?.nationality ?: "", false)
                binding!!.cityDropdown.setAdapter(adapterStates)
                binding!!.cityDropdown.setText(nodeCreditInformation?.nodeCreditTO?.birthStatesCatalogTO?.name ?: "", false)
                // The periodic-income dropdown is filled only for loan type 2.
                if (viewModel.loanType == 2L) {
                    binding!!.typeDropdown.setAdapter(adapterPeriodicIncome)
                    binding!!.typeDropdown.setText(nodeCreditInformation?.nodeCreditTO?.periodicIncome?.description ?: "", false)
                }
            }
        }
    }

    private suspend fun updateZipCode(wildcard: String) {
        // A null callback or a non-zero code leaves the address fields as they were.
        val callback = findCreditZipCodeUseCase.findByZipCode(wildcard)
        if (callback != null) {
            if (callback.code == 0) {
                val zipCodes = callback.payload as List<ZipCodesCatalogTO>
                // When no zip code matches, all three address fields are cleared.
                if (zipCodes.isEmpty()) {
                    withContext(Dispatchers.Main) {
                        binding!!.holderDropdown.setText("", false)
                        binding!!.categoryDropdown.setText("", false)
                        binding!!.serviceDropdown.setText("", false)
                    }
                } else {
                    // The first match fills in the state and town names. holderDropdown is
                    // cleared, so a township has to be picked from the new list.
                    val selected = zipCodes[0]
                    val townshipList = zipCodes.map { it.township }
                    val adapterHolder = ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_list_item_1,
                        townshipList,
                    )
                    withContext(Dispatchers.Main) {
                        // This is assigned on the main thread, in the same block that swaps
                        // holderDropdown's adapter.
                        this@AdvanceBalanceFormFragment.zipCodes = zipCodes
                        binding!!.categoryDropdown.setText(selected.townsCatalogTO.statesCatalogTO.name, false)
                        binding!!.serviceDropdown.setText(selected.townsCatalogTO.name, false)
                        binding!!.holderDropdown.setText("", false)
                        binding!!.holderDropdown.setAdapter(adapterHolder)
                    }
                }
            }
        }
    }
}
