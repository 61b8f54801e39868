/*
 * Collects a multi-step business information form and reacts to the results of an activity-scoped
 * view model. While the view is at least STARTED, four coroutines collect the business-info,
 * localities, zip-code and create-account flows. Each flow reports Loading to the host through
 * onStepStarted and Success or Error through onCmStepDone, and errors become host messages.
 * Successes fill the dropdown adapters or auto-fill state and city, and account creation opens
 * CMSuccessActivity. Typing a zip code and pressing create push input back into the view model, so
 * the form's data goes through it in both directions.
 */
package com.belvitia.prontipagos.integrations.infrastructure

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belvitia.prontipagos.databinding.FragmentCmbusinessInfoBinding
import com.belvitia.prontipagos.integrations.domain.BusinessActivitiesTO
import com.belvitia.prontipagos.shared.interfaces.CmFragmentListener
import com.belvitia.prontipagos.shared.sc.UiState
import kotlinx.coroutines.launch

/**
 * The suppression covers the unchecked cast of the localities result to List<BusinessActivitiesTO>
 * further down.
 */
@Suppress("UNCHECKED_CAST")
class CMBusinessInfoFragment : Fragment() {

    /**
     * activityViewModels gives the same instance to the host activity and to any other fragment of
     * that activity that requests this type, so the flows and inputs are shared across steps.
     */
    val viewModel: CMIntegrationViewModel by activityViewModels()

    /**
     * Set only when the host implements CmFragmentListener. Otherwise every listener call below is
     * a no-op, and progress and error messages go nowhere.
     */
    private var listener: CmFragmentListener? = null
    /**
     * Holds views only between onCreateView and onDestroyView. The collectors and listeners below
     * dereference it, so they must run only while the view exists.
     */
    var binding: FragmentCmbusinessInfoBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is CmFragmentListener)
            listener = context
    }

    fun showError(message: String) {
        listener?.showMessage(message)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =  FragmentCmbusinessInfoBinding.inflate(inflater, container, false)
        // Scoped to the view lifecycle, so collection ends when the view is destroyed instead of
        // living as long as the fragment.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts from scratch
            // each time it returns, so every flow is re-collected after the app comes back from
            // the background.
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                // Launch each collection in its own coroutine
                launch {
                    viewModel.businessInfoFlow.collect { state ->
                        when (state) {
                            is UiState.Loading -> {
                                // Every flow pairs Loading with onStepStarted and answers both
                                // Success and Error with onCmStepDone.
                                listener?.onStepStarted()
                            }
                            is UiState.Success -> {
                                listener?.onCmStepDone()
                                // A null payload becomes an empty list, which leaves the dropdown
                                // empty rather than failing.
                                val data = state.data.orEmpty()
                                val lineas = data.map { it.name }
                                val lineasAdapter =
                                    ArrayAdapter(
                                        requireContext(),
                                        android.R.layout.simple_list_item_1,
                                        lineas
                                    )
                                binding!!.secondInput.setAdapter(lineasAdapter)
                                // Choosing a line publishes its activities for the next field.
                                binding!!.secondInput.onItemClickListener = BusinessLineItemClickListener(this@CMBusinessInfoFragment)
                            }
                            is UiState.Error -> {
                                listener?.onCmStepDone()
                                showError(state.message)
                            }

                            is UiState.idle -> {

                            }
                        }
                    }
                }

                // Fills the third field's dropdown with the names of the business activities this
                // flow delivers.
                launch {
                    viewModel.localitiesFlow.collect { state ->
                        when (state) {
                            is UiState.Loading -> {
                                listener?.onStepStarted()
                            }
                            is UiState.Success -> {
                                listener?.onCmStepDone()
                                // Only a List<BusinessActivitiesTO> payload passes this cast. Any
                                // other payload type fails here or in the map on the next line.
                                val data = state.data as List<BusinessActivitiesTO>
                                val actividades = data.map { it.name }
                                val actividadesAdapter =
                                    ArrayAdapter(
                                        requireContext(),
                                        android.R.layout.simple_list_item_1,
                                        actividades
                                    )
                                binding!!.thirdInput.setAdapter(actividadesAdapter)
                            }
                            is UiState.Error -> {
                                listener?.onCmStepDone()
                                showError(state.message)
                            }

                            is UiState.idle -> {

                            }
                        }
                    }
                }

                launch {
                    viewModel.zipCodeFlow.collect { state ->
                        when (state) {
                            is UiState.Loading -> {
                                listener?.onStepStarted()
                            }
                            is UiState.Success -> {
                                listener?.onCmStepDone()
                                // A null payload gives an empty list, which clears the suggestions
                                // and skips the state and city auto-fill below.
                                val data = state.data.orEmpty()
                                val localities = data.map { it.localityName }
                                val localitiesAdapter =
                                    ArrayAdapter(
                                        requireContext(),
                                        android.R.layout.simple_list_item_1,
                                        localities
                                    )
                                binding!!.seventhInput.setAdapter(localitiesAdapter)
                                // Only the first result supplies state and city. For example, a
                                // zip code with three localities lists all three names but writes
                                // the first entry's stateName and cityName.
                                data.firstOrNull()?.let { first ->
                                    binding!!.ninthInput.setText(first.stateName)
                                    binding!!.eighthInput.setText(first.cityName)
                                }
                            }
                            is UiState.Error -> {
                                listener?.onCmStepDone()
                                showError(state.message)
                            }

                            is UiState.idle -> {

                            }
                        }
                    }
                }

                launch {
                    viewModel.createAccountFlow.collect { state ->
                        when (state) {
                            is UiState.Loading -> {
                                listener?.onStepStarted()
                            }
                            is UiState.Success -> {
                                listener?.onCmStepDone()
                                val data = state.data
                                val intent = Intent(context, CMSuccessActivity::class.java)
                                // The login flag reaches CMSuccessActivity under the "isLogged"
                                // key.
                                intent.putExtra("isLogged", data!!.loggedIn)
                                startActivity(intent)
                                // Finishing the host removes the form from the back stack, so Back
                                // from the success screen does not return to it.
                                activity?.finish()
                            }
                            is UiState.Error -> {
                                listener?.onCmStepDone()
                                showError(state.message)
                            }

                            is UiState.idle -> {
                            }
                        }
                    }
                }
            }
        }
        // Runs on every view creation, after the collectors are launched. Its results are handled
        // once the view reaches STARTED.
        viewModel.initializeBusinessInfo()

        binding!!.sixthInput.doAfterTextChanged {
            // A null Editable becomes an empty string, so the length check below works without a
            // null case.
            val zipCode = it ?: ""
            // Queries only from five characters on. "1234" sends nothing, "12345" sends one
            // update, and each further character sends another.
            if (zipCode.length > 4) {
                viewModel.updateZipCode(zipCode.toString())
            }
        }



        // Create checks the required fields and sends the account with them.
        binding!!.createButton.setOnClickListener(ActionClickListener(this, 0))
        // The binding root is returned non-null, so it must stay assigned until onDestroyView
        // clears it.
        return binding!!.root
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped here so the fragment keeps no reference to a detached host.
        listener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy. Any binding!! access after this point, such as a late text
        // or click callback, would throw.
        binding = null
    }
}
