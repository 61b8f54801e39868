/*
 * Holds the integrations screen state in a MutableStateFlow that starts at idle and exposes it
 * read-only as stateFlow, along with a field-injected use case that the activity calls directly.
 */
package com.belvitia.prontipagos.integrations.infrastructure

import androidx.lifecycle.ViewModel
import com.belvitia.prontipagos.integrations.application.isCmAsignedUseCase
import com.belvitia.prontipagos.shared.sc.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class IntegrationsMenuViewModel @Inject constructor() : ViewModel() {
    @Inject
    lateinit var isCmAsignedUseCase: isCmAsignedUseCase
    /**
     * The activity writes Loading and results here. StateFlow keeps only the latest value and
     * skips values equal to the current one.
     */
    val uiState = MutableStateFlow<UiState<Any?>>(UiState.idle)
    val stateFlow: StateFlow<UiState<Any?>> = uiState

}
