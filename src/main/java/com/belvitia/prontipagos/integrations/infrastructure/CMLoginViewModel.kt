/*
 * Runs the CM Pagos login and logout use cases on the view model's coroutine scope and publishes
 * each outcome through its own StateFlow, so the two operations never overwrite each other's
 * state. Both flows start at UiState.idle. A null use-case result becomes an Error carrying a
 * fixed network message, and any other result is converted with toUiState.
 */
package com.belvitia.prontipagos.integrations.infrastructure

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvitia.prontipagos.integrations.application.CmLoginUseCase
import com.belvitia.prontipagos.integrations.application.CmLogoutUseCase
import com.belvitia.prontipagos.integrations.domain.CMLoginRequestTO
import com.belvitia.prontipagos.shared.sc.UiState
import com.belvitia.prontipagos.shared.toUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CMLoginViewModel @Inject constructor() : ViewModel() {

    @Inject
    lateinit var cmLoginUseCase: CmLoginUseCase

    @Inject
    lateinit var cmLogoutUseCase: CmLogoutUseCase

    /**
     * Only this class writes the state. Observers get the read-only view, and a new collector
     * immediately receives the latest value.
     */
    private val mutableLoginState = MutableStateFlow<UiState<Any?>>(UiState.idle)
    val loginState: StateFlow<UiState<Any?>> = mutableLoginState

    private val mutableLogoutState = MutableStateFlow<UiState<Any?>>(UiState.idle)
    val logoutState: StateFlow<UiState<Any?>> = mutableLogoutState

    fun doLogin(request: CMLoginRequestTO) {
        viewModelScope.launch {
            val result = cmLoginUseCase.login(request)

            // The early return keeps a null result away from toUiState. The state changes only
            // after the suspend call returns.
            if (result == null) {
                // Handle null result
                mutableLoginState.value = UiState.Error("Error de red")
                return@launch
            }
            mutableLoginState.value = result.toUiState()
        }
    }

    fun doLogout() {
        viewModelScope.launch {
            val result = cmLogoutUseCase.logout()
            if (result == null) {
                // Handle null result
                mutableLogoutState.value = UiState.Error("Error de red")
                return@launch
            }
            mutableLogoutState.value = result.toUiState()
        }
    }

}
