/*
 * Shows and saves the user's business data: company name, company type and address. When the view
 * is created, it loads the company types on an IO coroutine. It then fills the form from the
 * address delivered by the activity-scoped MyAccountViewModel, reveals the form, and sets
 * initialized so that zip-code lookups may start. Typing five or more characters in the zip-code
 * field fetches catalog entries; these fill state and town, offer townships, and are kept in
 * zipCodes. The save button checks the inputs, maps the typed company type and township back to
 * catalog objects, and sends them through sendInfoToUpdate, which restores the button and shows a
 * snackbar for each outcome.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.FragmentMyAccountMyBussinessBinding
import com.belvitia.prontipagos.myAccount.application.FindByZipCodeUseCase
import com.belvitia.prontipagos.myAccount.application.GetCompanyTypeUseCase
import com.belvitia.prontipagos.myAccount.application.SaveAddressAndCompanyUseCase
import com.belvitia.prontipagos.myAccount.domain.AddressAndCompanyTO
import com.belvitia.prontipagos.myAccount.domain.CompanyTypeTO
import com.belvitia.prontipagos.sells.domain.AddressUserTO
import com.belvitia.prontipagos.sells.domain.NodeTO
import com.belvitia.prontipagos.sells.domain.ZipCodesCatalogTO
import com.belvitia.prontipagos.shared.interfaces.FragmentListener
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class MyAccountMyBussinessFragment : Hilt_MyAccountMyBussinessFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Every binding!! in this class,
     * including those inside coroutines, relies on the view still existing.
     */
    internal var binding: FragmentMyAccountMyBussinessBinding? = null
    /**
     * Last address delivered by viewModel.addressLiveData. It is read once, when the company types
     * arrive, to prefill the form.
     */
    internal var addressAndCompany: AddressAndCompanyTO? = null
    /**
     * Zip-code catalog entries the save handler chooses from. It is seeded with the saved entry
     * when the form is prefilled and replaced by each non-empty lookup result, so it is never set
     * to an empty list.
     */
    internal var zipCodes: List<ZipCodesCatalogTO>? = null
    /**
     * Company types from the service, kept so the save handler can turn the typed name back into a
     * CompanyTypeTO.
     */
    var companyTypes: List<CompanyTypeTO>? = null

    @Inject
    lateinit var readPreferenceUseCase: ReadPreferenceUseCase

    @Inject
    lateinit var getCompanyTypeUseCase: GetCompanyTypeUseCase

    @Inject
    lateinit var findByZipCodeUseCase: FindByZipCodeUseCase

    @Inject
    lateinit var saveAddressAndCompanyUseCase: SaveAddressAndCompanyUseCase

    /**
     * Becomes true only after the company types load and the form is filled. Until then the
     * zip-code watcher ignores every change, including the prefill of the zip-code field.
     */
    private var initialized: Boolean = false
    /**
     * Set only when the host activity implements FragmentListener and cleared in onDetach, so
     * calls on it go through ?. and may do nothing.
     */
    private var listener: FragmentListener? = null

    /**
     * Scoped to the activity, so the address it holds is shared with anything else using
     * activityViewModels on that activity.
     */
    private val viewModel: MyAccountViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentMyAccountMyBussinessBinding.inflate(inflater, container, false)
        listener?.setTitle("Datos de mi Negocio")
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view hierarchy; coroutines on
        // viewLifecycleOwner.lifecycleScope are cancelled with the view.
        binding = null
    }


    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    // Method for apply filter for allow only specific charts
    private fun applyAllowedCharactersFilter(view: TextView) {
        // Each single character must fully match this class: letters, digits, space and the listed
        // punctuation. Anything else, such as |, is removed.
        val pattern =
            "[\\p{L}\\p{N} ¿?~¡!,\".\\$%^&*()#';:<>@_/\\\\\\-\\[\\]=+{} ]".toRegex()
        view.addTextChangedListener(object : TextWatcher {
            // Guards against re-entry, because deleting from the Editable fires afterTextChanged
            // again on this same watcher while the outer call is still running.
            private var filtering = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                if (filtering) {
                    return
                }
                filtering = true
                if (editable != null) {
                    var i = 0
                    // The index advances only when a character is kept, because a deletion shifts
                    // the next character into position i. Example: for "a|b", a is kept; | is
                    // deleted, so the text becomes "ab" and i stays 1; then b is kept.
                    while (i < editable.length) {
                        val charSeq = editable.subSequence(i, i + 1)
                        if (!charSeq.matches(pattern)) {
                            editable.delete(i, i + 1)
                            continue
                        }
                        i++
                    }
                }
                filtering = false
            }
        })
    }

    /**
     * Called with (0.5f, false) while a save is in flight and with (1f, true) once any save
     * outcome is known.
     */
    internal fun setSendButtonState(alpha: Float, isEnable: Boolean) {
        binding!!.saveButton.isClickable = isEnable
        binding!!.saveButton.isEnabled = isEnable
        binding!!.saveButton.alpha = alpha
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Apply filter to EditText for allow only alphanumeric characters and some specific one
        applyAllowedCharactersFilter(binding!!.companyNameInput)
        applyAllowedCharactersFilter(binding!!.streetInput)
        applyAllowedCharactersFilter(binding!!.exteriorNumberInput)
        applyAllowedCharactersFilter(binding!!.zipCodeInput)
        applyAllowedCharactersFilter(binding!!.stateInput)
        applyAllowedCharactersFilter(binding!!.municipalityInput)

        // Only stores the value. The form is filled once, on the main thread after the company
        // types arrive, with whatever address has been delivered by then.
        viewModel.addressLiveData.observe(viewLifecycleOwner) { address ->
            addressAndCompany = address
        }

        if (binding == null) {
            return
        }

        // Company types are fetched off the main thread; every view change below is moved back
        // with withContext(Dispatchers.Main).
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {

            val response = getCompanyTypeUseCase.getCompanyType()

            // On either failure the spinner is hidden and an error is shown. The form is not made
            // visible and initialized stays false, so zip-code lookups never start.
            if (response == null) {
                withContext(Dispatchers.Main) {
                    binding!!.progressBar.visibility = View.GONE
                    showUpdateError()
                }
                return@launch
            }

            if (response.code != 0) {
                withContext(Dispatchers.Main) {
                    binding!!.progressBar.visibility = View.GONE
                    showUpdateError()
                }
                return@launch
            }

            companyTypes = response.payload

            // Names keep the payload order; the adapter offers them as suggestions for the company
            // type input.
            val companyTypeList =
                response.payload!!.map { companyType -> companyType.name }

            // Get the adapter of the spinner
            val companyTypeAdapter: ArrayAdapter<String> = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                companyTypeList
            )

            withContext(Dispatchers.Main) {

                // Set the item to show in the the autoCompleteTextView, to select company type
                binding!!.companyTypeInput.setAdapter(companyTypeAdapter)

                // If there is an object with previous info, it get on
                if (addressAndCompany != null) {

                    // Set the object with that info to get all the info to load on the fragment
                    binding!!.companyNameInput.setText(addressAndCompany?.nodeName ?: "")
                    binding!!.companyTypeInput.setText(
                        addressAndCompany?.companyTypeTO?.name ?: "",
                        false
                    )
                    binding!!.stateInput.setText(addressAndCompany?.addressUserTO?.state ?: "")
                    binding!!.streetInput.setText(addressAndCompany?.addressUserTO?.street ?: "")
                    binding!!.exteriorNumberInput.setText(addressAndCompany?.addressUserTO?.exteriorNumber ?: "")
                    binding!!.interiorNumberInput.setText(addressAndCompany?.addressUserTO?.interiorNumber ?: "")
                    // Spinner and form are updated here as well, because the two early returns
                    // below leave the block before its last lines run.
                    binding!!.progressBar.visibility = View.GONE
                    binding!!.formLayout.visibility = View.VISIBLE
                    // Setting this text fires the zip-code watcher, which returns early because
                    // initialized is still false.
                    binding!!.zipCodeInput.setText(addressAndCompany?.addressUserTO?.zipCode ?: "")


                    // An address without a zip-code catalog entry leaves the town, state and
                    // township empty; the form shows all the same.
                    if (addressAndCompany?.addressUserTO == null) {
                        return@withContext
                    }

                    if (addressAndCompany?.addressUserTO?.zipCodesCatalogTO == null) {
                        return@withContext
                    }

                    // When a catalog entry is present, its town and state replace the stateInput
                    // value set from addressUserTO.state above.
                    binding!!.municipalityInput.setText(
                        addressAndCompany?.addressUserTO?.zipCodesCatalogTO?.townsCatalogTO?.name
                            ?: ""
                    )
                    binding!!.stateInput.setText(
                        addressAndCompany?.addressUserTO?.zipCodesCatalogTO?.townsCatalogTO?.statesCatalogTO?.name
                            ?: ""
                    )
                    // Seeds zipCodes with the saved entry so a save can succeed without a fresh
                    // zip-code lookup.
                    zipCodes = listOf(addressAndCompany!!.addressUserTO!!.zipCodesCatalogTO!!)
                    binding!!.neighborhoodInput.setText(
                        addressAndCompany?.addressUserTO?.zipCodesCatalogTO?.township
                            ?: "", false
                    )

                }

                // Hide loading progressIndicator
                binding!!.progressBar.visibility = View.GONE

                // View The info
                binding!!.formLayout.visibility = View.VISIBLE

            }

            // Runs on the IO coroutine after the main-thread block returns, and only on the
            // success path.
            initialized = true

        }

        // A click validates the inputs, resolves the catalog objects, then starts the save and
        // locks the button until sendInfoToUpdate restores it.
        binding!!.saveButton.setOnClickListener {

            // Send info to update
            // Validate all th information was inserted

            val validationEmptyFields = listOf(
                binding!!.companyNameInput.getText().toString(),
                binding!!.companyTypeInput.getText().toString(),
                binding!!.exteriorNumberInput.getText().toString(),
                binding!!.interiorNumberInput.getText().toString(),
                binding!!.neighborhoodInput.getText().toString(),
                binding!!.zipCodeInput.getText().toString(),
                binding!!.municipalityInput.getText().toString(),
                binding!!.streetInput.getText().toString(),
            ).all { field -> field.isNotEmpty() }

            // If user have not full information, the action not submit the objects
            if (!validationEmptyFields) {
                // Shown when any of the eight listed inputs is empty, for example a blank interior
                // number; nothing is sent.
                Snackbar
                    .make(binding!!.root, "Por favor, ingrese todos los datos", Snackbar.LENGTH_SHORT)
                    .setBackgroundTint(resources.getColor(R.color.syncprom_orange))
                    .setTextColor(resources.getColor(R.color.white))
                    .show()
                return@setOnClickListener
            }

            // Build the object

            // Set the ZipCodeObject from the zipCodeCatalog contains on zipCodes: the picked township's
            val zipCode = this.zipCodes?.let { list -> list.firstOrNull { it.township == binding!!.neighborhoodInput.text.toString() } ?: list[0] } ?: run {
                // Reached when no zip-code list exists yet, that is, when no saved entry was
                // loaded and no lookup has succeeded. Otherwise, if township "Centro" matches an
                // entry, that entry is used; an unmatched township falls back to the first entry.
                showUpdateError()
                return@setOnClickListener
            }

            // Set the fiscal data
            val companyType = this.companyTypes?.firstOrNull { companyType ->
                companyType.name == binding!!.companyTypeInput.text.toString()
            } ?: run {
                // The typed company type must equal the name of one loaded CompanyTypeTO exactly.
                // Otherwise, or if the types never loaded, an error is shown.
                showUpdateError()
                return@setOnClickListener
            }

            // The zip catalog entry is the picked township's, or index 0 of the latest zipCodes for
            // a township typed that none of them names.
            val addressUser = AddressUserTO(
                id = null,
                street = binding!!.streetInput.text.toString(),
                interiorNumber = binding!!.interiorNumberInput.text.toString(),
                exteriorNumber = binding!!.exteriorNumberInput.text.toString(),
                neighborhood = binding!!.neighborhoodInput.text.toString(),
                town = binding!!.municipalityInput.text.toString(),
                state = binding!!.stateInput.text.toString(),
                zipCode = binding!!.zipCodeInput.text.toString(),
                active = true,
                country = null,
                zipCodesCatalogTO = zipCode,
                nodeTO = null
            )

            // Send info to update
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // companyType is already non-null here, since the null case returned above.
                sendInfoToUpdate(addressUser, companyType!!)
            }

            // Runs on the main thread right after the coroutine is launched; sendInfoToUpdate
            // re-enables the button whether the save succeeds or fails.
            setSendButtonState(0.5f, false) // 50% transparency and disable
            binding!!.progressBar.visibility = View.VISIBLE


        }

        binding!!.zipCodeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {


                // If de data has 5 or more that cannot be incorrect
                if ((editable ?: "").length > 4) {

                    if (!initialized) {
                        return
                    }
                    // Every change that leaves five or more characters starts its own lookup, so
                    // typing a sixth digit launches a second request, and each result is applied
                    // when it completes.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        updateZipCode(editable.toString())
                    }


                }

            }
        })

    }

    /**
     * Looks up catalog entries for the zip code. A missing response or a non-zero code is ignored
     * without a message, leaving the fields and zipCodes as they were.
     */
    private suspend fun updateZipCode(zipCode: String) {

        val zipCodeResponse = findByZipCodeUseCase.findByZipCode(zipCode)

        // Not successfully request
        if (zipCodeResponse == null || zipCodeResponse.code != 0) {
            return
        }

        // If there is no zipCodes, clear the township, the state and the town
        if (zipCodeResponse.payload!!.isEmpty()) {

            // An empty result clears township, state and town but keeps the previous zipCodes.
            withContext(Dispatchers.Main) {
                binding!!.neighborhoodInput.setText("", false)
                binding!!.stateInput.setText("", false)
                binding!!.municipalityInput.setText("", false)
            }

        } else {

            // Get the zip code where user find it previously
            zipCodes = zipCodeResponse.payload
            // State and town come from the first entry only; the other entries contribute just
            // their township names.
            val zipCodeCatalog = zipCodeResponse.payload!![0]

            // List to show on the spinner
            val townshipArray =
                zipCodeResponse.payload!!.map { zipCodeCatalog -> zipCodeCatalog.township }

            // Get the adapter of the spinner
            val zipCodeArrayAdapter: ArrayAdapter<String> = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                townshipArray
            )

            withContext(Dispatchers.Main) {
                // Set de State and the town
                binding!!.stateInput.setText(
                    zipCodeCatalog.townsCatalogTO.statesCatalogTO.name,
                    false
                )
                binding!!.municipalityInput.setText(
                    zipCodeCatalog.townsCatalogTO.name,
                    false
                );
                // Set de town, to select the township
                binding!!.neighborhoodInput.setText("", false)
                binding!!.neighborhoodInput.setAdapter(zipCodeArrayAdapter)
            }


        }

    }

    /**
     * Saves an already built object, with the same outcome handling as the overload below.
     */
    suspend fun sendInfoToUpdate(addressAndCompany: AddressAndCompanyTO) {

        val responseIsAdded = saveAddressAndCompanyUseCase.saveAddressAndCompany(addressAndCompany)

        if (responseIsAdded == null) {

            withContext(Dispatchers.Main) {
                // Hide loading progressIndicator
                binding!!.progressBar.visibility = View.GONE
                setSendButtonState(1f, true)
                showUpdateError()
            }

            return
        }

        if (responseIsAdded.code != 0) {

            withContext(Dispatchers.Main) {
                // Hide loading progressIndicator
                binding!!.progressBar.visibility = View.GONE
                setSendButtonState(1f, true)
                showUpdateError()
            }

            return
        }

        if (responseIsAdded.payload != true) {

            withContext(Dispatchers.Main) {
                // Hide loading progressIndicator
                binding!!.progressBar.visibility = View.GONE
                setSendButtonState(1f, true)
                showUpdateError()
            }

            return

        }

        // If the execution ends the successfully

        withContext(Dispatchers.Main) {
            // Hide loading progressIndicator
            binding!!.progressBar.visibility = View.GONE
            setSendButtonState(1f, true)
            showUpdateSuccess()

        }

        // Reached only after a successful save, and runs on the caller's dispatcher rather than on
        // the main thread.
        viewModel.initAddress()

    }

    /**
     * Used by the save button. It attaches the node id, wraps the address with the company type
     * and company name, saves the result, and reports the outcome.
     */
    suspend fun sendInfoToUpdate(addressUser: AddressUserTO, companyType: CompanyTypeTO?) {

        // Node identification
        val nodeId =
            readPreferenceUseCase.repository.observeAll()[stringPreferencesKey("nodeId")]

        // The node id is read from the stored preferences under the key nodeId: a stored "42"
        // becomes NodeTO(42), and a missing key leaves nodeTO null. addressUser is changed in
        // place.
        addressUser.nodeTO = if (nodeId != null) NodeTO(nodeId.toLong()) else null


        // Company name is read from the input when the coroutine runs, not when the button was
        // clicked.
        val addressAndCompany = AddressAndCompanyTO(
            companyType,
            addressUser,
            binding!!.companyNameInput.text.toString()
        )

        val responseIsAdded = saveAddressAndCompanyUseCase.saveAddressAndCompany(addressAndCompany)

        // The three failure cases are no response, a non-zero code, and a payload other than true
        // (false or null). Each one hides the spinner, restores the button at full opacity and
        // shows the error snackbar.
        if (responseIsAdded == null) {

            withContext(Dispatchers.Main) {
                // Hide loading progressIndicator
                binding!!.progressBar.visibility = View.GONE
                setSendButtonState(1f, true)
                showUpdateError()
            }

            return
        }

        if (responseIsAdded.code != 0) {

            withContext(Dispatchers.Main) {
                // Hide loading progressIndicator
                binding!!.progressBar.visibility = View.GONE
                setSendButtonState(1f, true)
                showUpdateError()
            }

            return
        }

        if (responseIsAdded.payload != true) {

            withContext(Dispatchers.Main) {
                // Hide loading progressIndicator
                binding!!.progressBar.visibility = View.GONE
                setSendButtonState(1f, true)
                showUpdateError()
            }

            return

        }

        // If the execution ends the successfully

        withContext(Dispatchers.Main) {
            // Hide loading progressIndicator
            binding!!.progressBar.visibility = View.GONE
            setSendButtonState(1f, true)
            showUpdateSuccess()
        }

        // Reached only on success, after the main-thread block with the success snackbar has
        // returned.
        viewModel.initAddress()

    }

    /**
     * Private extensions on the fragment. Both need binding to be non-null, and they are called
     * only on the main thread while the view exists.
     */
    companion object {

        private fun MyAccountMyBussinessFragment.showUpdateError() {
            Snackbar
                .make(binding!!.root, "Error al actualizar sus datos", Snackbar.LENGTH_SHORT)
                .setBackgroundTint(binding!!.root.resources.getColor(R.color.semaphore_red))
                .setTextColor(binding!!.root.resources.getColor(R.color.white))
                .show()
        }

        private fun MyAccountMyBussinessFragment.showUpdateSuccess() {
            Snackbar
                .make(binding!!.root, "Datos Actualizados", Snackbar.LENGTH_SHORT)
                .setBackgroundTint(binding!!.root.resources.getColor(R.color.semaphore_green))
                .setTextColor(binding!!.root.resources.getColor(R.color.white))
                .show()
        }

    }

}
