/*
 * Holds the state of the cardless payment screens as state flows: product assignment, link
 * generation status, whether TTP is configured, and the last generated link. Each operation runs
 * its use case on an IO coroutine and writes the outcome into its flow, so the UI observes results
 * instead of reading return values. The use cases arrive by field injection, so they can only be
 * used after Hilt has injected this instance.
 */
package com.belvitia.prontipagos.cardlessPayment.infrastructure

import android.content.Context
import android.content.pm.PackageManager
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvitia.prontipagos.cardlessPayment.application.CMGenerateLinkUseCase
import com.belvitia.prontipagos.cardlessPayment.domain.CMLinkHelper
import com.belvitia.prontipagos.cardlessPayment.domain.GenerateLinkRequestTO
import com.belvitia.prontipagos.integrations.application.isCmAsignedUseCase
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase
import com.belvitia.prontipagos.shared.preferences.application.SavePreferenceUseCase
import com.belvitia.prontipagos.shared.preferences.domain.Preference
import com.belvitia.prontipagos.shared.sc.UiState
import com.belvitia.prontipagos.shared.toUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CardlessViewModel @Inject constructor() : ViewModel() {
    private val ttpPackageName = "com.visa.kic.app.kernel"

    @Inject
    lateinit var isCmAsignedUseCase: isCmAsignedUseCase

    @Inject
    lateinit var cmGenerateLinkUseCase: CMGenerateLinkUseCase

    @Inject
    lateinit var readPreferenceUseCase: ReadPreferenceUseCase

    @Inject
    lateinit var savePreferenceUseCase: SavePreferenceUseCase

    private val mutableProductState = MutableStateFlow<UiState<Any?>>(UiState.idle)
    val productState: StateFlow<UiState<Any?>> = mutableProductState

    /**
     * Public and mutable so a report handler can set Loading before it launches a link lookup.
     */
    val mutableLinkState = MutableStateFlow<UiState<Any?>>(UiState.idle)
    val linkState: StateFlow<UiState<Any?>> = mutableLinkState

    private val mutableTtpConfigured = MutableStateFlow(false)
    val ttpConfigured: StateFlow<Boolean> = mutableTtpConfigured

    private val mutableLinkHelper = MutableStateFlow<CMLinkHelper?>(null)
    val linkHelper: MutableStateFlow<CMLinkHelper?> = mutableLinkHelper

    /**
     * Checks for the kernel package on an IO coroutine, then copies the stored ttpKey preference
     * into ttpConfigured, which is where observers get the outcome.
     */
    fun isttpConfigurated(context: Context): Boolean {
        var configured = false
        viewModelScope.launch(Dispatchers.IO) {
            try {
                context.packageManager.getPackageInfo(ttpPackageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                // Kernel app missing: disable TTP and flag a re-enrollment
                mutableTtpConfigured.value = false
                savePreferenceUseCase.saveBoolean(Preference(false, "ttpKey"))
                savePreferenceUseCase.saveBoolean(Preference(true, "reenroll"))
                return@launch
            }
            // A missing ttpKey entry counts as false.
            configured = readPreferenceUseCase.repository.observeAll()[booleanPreferencesKey("ttpKey")] ?: false
            mutableTtpConfigured.value = configured
        }
        return configured
    }

    fun loadCMProduct() {
        viewModelScope.launch(Dispatchers.IO) {
            val cmAssignation = isCmAsignedUseCase.isCmAssigned()
            // A null result is reported as a network error; any other result is converted by
            // toUiState.
            if(cmAssignation == null) {
                mutableProductState.value = UiState.Error("Error de red")
                return@launch
            }
            mutableProductState.value = cmAssignation.toUiState()
        }
    }

    fun generateLink(request: GenerateLinkRequestTO) {
        // Loading is set on the calling thread before the coroutine starts.
        mutableLinkState.value = UiState.Loading
        viewModelScope.launch(Dispatchers.IO) {
            val res = cmGenerateLinkUseCase.generateLink(request)
            if (res == null) {
                mutableLinkState.value = UiState.Error("Error de red")
                return@launch
            }
            // Only code 0 counts as success; any other code shows the response message as the
            // error.
            if (res.code != 0) {
                mutableLinkState.value = UiState.Error(res.message)
                return@launch
            }
            // The helper is set before Success is emitted, so an observer reacting to Success can
            // already read the new link, amount and concept from linkHelper.
            mutableLinkHelper.value =
                CMLinkHelper(res.payload!!, request.amount, request.concept)
            mutableLinkState.value = UiState.Success(Unit)
        }
    }
}
