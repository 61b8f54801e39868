/*
 * Shows the integrations menu inside the shared menu frame and renders the view model's state
 * while the activity is at least STARTED. Each onResume sets the state to Loading and fetches the
 * assignment on the IO dispatcher, then writes a Success (or other state from toUiState) or an
 * Error back into the same MutableStateFlow. The collector turns that state into the progress
 * indicator, a snackbar, or the integration item's label, color, click listener and enabled look.
 * The flow is the only link between fetching and rendering, so any new state needs a branch in the
 * collector's when.
 */
package com.belvitia.prontipagos.integrations.infrastructure

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.belvitia.prontipagos.R
import com.belvitia.prontipagos.databinding.ActivityIntegrationsMenuBinding
import com.belvitia.prontipagos.integrations.domain.CMAssignedTO
import com.belvitia.prontipagos.integrations.domain.CMIsAssignedEnum
import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity
import com.belvitia.prontipagos.shared.sc.UiState
import com.belvitia.prontipagos.shared.toUiState
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IntegrationsMenuActivity : SharedMenuActivity() {
    private lateinit var binding: ActivityIntegrationsMenuBinding
    private val viewModel: IntegrationsMenuViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is inflated into the shared menu container
        binding = ActivityIntegrationsMenuBinding
            .bind(layoutInflater.inflate(R.layout.activity_integrations_menu,findViewById(R.id.content_frame)))


        setHeaderWithIcon(
            auxTextHeader = "Integraciones",
            auxIconHeader = ContextCompat.getDrawable(this, R.drawable.ic_integration)
        )
        lifecycleScope.launch {
            // Collection stops when the activity stops and restarts on start, and StateFlow
            // replays its latest value, so the screen is redrawn after returning.
            repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.stateFlow.collect{ result ->
                    when(result){
                        is UiState.Error -> {
                            // On error the progress is hidden and the content is shown before the
                            // snackbar, so the item is visible with the unavailable label.
                            binding.progressIndicator.visibility = View.GONE
                            binding.scrollView.visibility = View.VISIBLE
                            val snackBar: Snackbar = Snackbar.make(
                                binding.root,
                                "Error al cargar integraciones",
                                Snackbar.LENGTH_LONG
                            )
                            snackBar.setBackgroundTint(ContextCompat.getColor(binding.root.context, R.color.pp_danger))
                            snackBar.setActionTextColor(ContextCompat.getColor(this@IntegrationsMenuActivity,
                                R.color.pp_text_on_dark
                            ))
                            snackBar.show()
                            showUnavailable("No Disponible")
                        }
                        UiState.Loading -> {
                            // Loading only shows the indicator and leaves the scroll view's
                            // visibility as it was.
                            binding.progressIndicator.visibility = View.VISIBLE
                        }
                        is UiState.Success<*> -> {
                            binding.progressIndicator.visibility = View.GONE
                            binding.scrollView.visibility = View.VISIBLE
                            // The cast assumes every Success here carries a CMAssignedTO, and any
                            // other payload throws ClassCastException.
                            val response =(result.data as CMAssignedTO)
                            // The response id picks the enum case, and that case's label becomes
                            // the status text.
                            val enum = CMIsAssignedEnum.fromId(response.id)
                                val label = enum.label
                                when(enum){
                                    CMIsAssignedEnum.DEFAULT -> {
                                        showUnavailable(label)
                                    }
                                    CMIsAssignedEnum.AVAILABLE ->{
                                        binding.statusText.text = label
                                        val modalTextColor = ContextCompat.getColor(this@IntegrationsMenuActivity,R.color.pp_success)
                                        binding.statusText.setTextColor(modalTextColor)
                                        // This branch passes 1 to the listener and the
                                        // NO_AVAILABLE branch passes 0. setOnClickListener also
                                        // makes the view clickable again.
                                        val modalListener = IntegrationsMenuClickListener(this@IntegrationsMenuActivity,1)
                                        binding.integrationItem.setOnClickListener(modalListener)
                                        // Alpha and focus are restored because showUnavailable may
                                        // have dimmed the item on an earlier emission.
                                        binding.integrationItem.alpha = 1f
                                        binding.integrationItem.isFocusable = true
                                    }
                                    CMIsAssignedEnum.NO_AVAILABLE ->{
                                        binding.statusText.text = label
                                        val modalTextColor = ContextCompat.getColor(this@IntegrationsMenuActivity,R.color.pp_warning)
                                        binding.statusText.setTextColor(modalTextColor)
                                        val modalListener = IntegrationsMenuClickListener(this@IntegrationsMenuActivity,0)
                                        binding.integrationItem.setOnClickListener(modalListener)
                                        binding.integrationItem.alpha = 1f
                                        binding.integrationItem.isFocusable = true
                                    }
                                    // The legacy charge-zone id changes nothing here.
                                    CMIsAssignedEnum.PRONTICARDLESSLEGACY -> {}
                            }
                        }
                        // idle is the flow's initial value before any load and draws nothing.
                        UiState.idle -> {}
                    }
                }

            }
        }

    }


    /**
     * Dims the item to half opacity and turns off clicking, activation and focus. Only the
     * AVAILABLE and NO_AVAILABLE branches undo this.
     */
    fun showUnavailable(label: String){
        binding.integrationItem.alpha = 0.5f
        binding.integrationItem.isClickable = false
        binding.integrationItem.isActivated = false
        binding.integrationItem.isFocusable = false
        binding.statusText.text = label
    }
    override fun onResume() {
        super.onResume()
        // Loading is set before the launch, so every resume shows the indicator even if the fetch
        // fails.
        viewModel.uiState.value = UiState.Loading
        // The fetch runs on IO in the view model's scope. Setting MutableStateFlow.value from that
        // thread is allowed, and the collector still draws on the main thread.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val response = viewModel.isCmAsignedUseCase.isCmAssigned()
            // A null result is reported as a network Error, and any non-null result goes through
            // toUiState.
            if (response!= null){
                viewModel.uiState.value = response.toUiState()
                return@launch
            }
            viewModel.uiState.value = UiState.Error("Error de red")
        }


    }
}
