/*
 * Drives the tap-to-phone setup screen through three separate steps, each publishing an idle,
 * error or success UiState through a read-only StateFlow that the screen collects. The two server
 * steps read the "deviceId" preference and then either check or update the enrollment through the
 * injected use cases. A null reply becomes a network error, a non-zero code becomes the reply's
 * message, and code 0 becomes its payload. The Visa step stores the returned serial under
 * "serialttpkey". All work runs in viewModelScope, so it is cancelled when the ViewModel is
 * cleared, and resetState puts every step back to idle.
 */
package com.belvitia.prontipagos.taptophone.infrastructure

import android.util.Log
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase
import com.belvitia.prontipagos.shared.preferences.application.SavePreferenceUseCase
import com.belvitia.prontipagos.shared.preferences.domain.Preference
import com.belvitia.prontipagos.shared.sc.UiState
import com.belvitia.prontipagos.visa.application.TTPEnrollmentStatusUseCase
import com.belvitia.prontipagos.visa.application.TTPUpdateEnrollmentUseCase
import com.belvitia.prontipagos.visa.domain.EnrollmentStatusRequestTO
import com.belvitia.prontipagos.visa.domain.EnrollmentStatusResponseTO
import com.belvitia.prontipagos.visa.domain.UpdateEnrollmentRequestTO
import com.belvitia.prontipagos.visa.domain.UpdateEnrollmentResponseTO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TapToPhoneConfigViewModel @Inject constructor(

) : ViewModel() {
    /**
     * The use cases arrive by field injection rather than through the empty constructor, so they
     * can only be used once injection has set them.
     */
    @Inject
    lateinit var readPreferenceUseCase: ReadPreferenceUseCase
    @Inject
    lateinit var savePreferenceUseCase: SavePreferenceUseCase
    @Inject
    lateinit var ttpEnrollmentStatusUseCase: TTPEnrollmentStatusUseCase
    @Inject
    lateinit var ttpUpdateEnrollmentUseCase: TTPUpdateEnrollmentUseCase

    /**
     * Each step pairs a MutableStateFlow that this class writes with a StateFlow view of the same
     * object for observers, and both start at idle.
     */
    val enrollmentCmPagosState = MutableStateFlow<UiState<EnrollmentStatusResponseTO>>(UiState.idle)
    val enrollmentCmPagosStateFlow: StateFlow<UiState<EnrollmentStatusResponseTO>> = enrollmentCmPagosState

    val visaEnrollmentState = MutableStateFlow<UiState<String>>(UiState.idle)
    val visaEnrollmentStateFlow: StateFlow<UiState<String>> = visaEnrollmentState

    val updateEnrollmentState = MutableStateFlow<UiState<UpdateEnrollmentResponseTO>>(UiState.idle)
    val updateEnrollmentStateFlow: StateFlow<UiState<UpdateEnrollmentResponseTO>> = updateEnrollmentState

    var enrolling = false

    /**
     * A null or empty serial becomes an error. Any other serial is first saved under
     * "serialttpkey" and only then published as success, so the preference is written before
     * observers see success.
     */
    fun finishEnrollmentVisa(serial: String?) {
        viewModelScope.launch {
            Log.d("visa", "finish visa flow")
            when {
                serial.isNullOrEmpty() -> {
                    visaEnrollmentState.value = UiState.Error("Error al vincular con Visa")
                }

                else -> {
                    Log.d("Visa", serial)
                    savePreferenceUseCase.saveString(Preference(serial, "serialttpkey"))
                    visaEnrollmentState.value = UiState.Success(serial)
                }
            }
        }
    }

    /**
     * Asks the server whether this device is enrolled and publishes either the payload or an error
     * in enrollmentCmPagosState.
     */
    fun initEnrollmentCmPagos() {
        viewModelScope.launch {
            val preferences = readPreferenceUseCase.repository.observeAll()
            // A missing "deviceId" preference stops here, before any request, and
            // enrollmentCmPagosState becomes an error.
            val deviceId = preferences[stringPreferencesKey("deviceId")]
            if (deviceId == null) {
                enrollmentCmPagosState.value = UiState.Error("Error al obtener el dispositivo")
                return@launch
            }
            val resp = ttpEnrollmentStatusUseCase.checkEnrollmentStatus(EnrollmentStatusRequestTO(deviceId))
            // Null is tested first so that resp.code is only read on a real reply. For example, a
            // reply with code 3 publishes Error(resp.message), while code 0 is taken to carry a
            // non-null payload.
            when {
                resp == null -> {
                    enrollmentCmPagosState.value = UiState.Error("Error de red")
                }
                resp.code != 0 -> {
                    enrollmentCmPagosState.value = UiState.Error(resp.message)
                }
                else ->  enrollmentCmPagosState.value = UiState.Success(resp.payload!!)
            }
        }
    }

    /**
     * Handles only the stored "reenroll" flag. A missing flag counts as false, and a true flag is
     * written back as false.
     */
    fun initEnrollmentVisa(activity: FragmentActivity) {
        viewModelScope.launch {
            val preferences = readPreferenceUseCase.repository.observeAll()

            val reenroll = preferences[booleanPreferencesKey("reenroll")] ?: false
            if (reenroll) {
                val serial = preferences[stringPreferencesKey("serialttpkey")]
                savePreferenceUseCase.saveBoolean(Preference(false, "reenroll"))
            }
        }
    }

    /** Back to the start: the three steps idle and no enrollment running. */
    fun resetState() {
        enrollmentCmPagosState.value = UiState.idle
        visaEnrollmentState.value = UiState.idle
        updateEnrollmentState.value = UiState.idle
        enrolling = false
    }

    /**
     * Marks tap-to-phone as configured by storing true under "ttpKey". The write is launched and
     * not awaited, so the caller gets no signal when it finishes.
     */
    fun saveTtpConfiguration() {
        viewModelScope.launch {
            savePreferenceUseCase.saveBoolean(Preference(true, "ttpKey"))
        }
    }

    /**
     * Sends newStatus unchanged together with the stored deviceId, then maps the reply onto
     * updateEnrollmentState the same way the status check does.
     */
    fun updateEnrollmentCmPagos(newStatus: String) {
        viewModelScope.launch {
            val preferences = readPreferenceUseCase.repository.observeAll()
            // Same rule as the status check: without "deviceId" no update request is sent and the
            // state becomes an error.
            val deviceId = preferences[stringPreferencesKey("deviceId")]
            if (deviceId == null) {
                updateEnrollmentState.value = UiState.Error("Error al obtener el dispositivo")
                return@launch
            }
            val resp = ttpUpdateEnrollmentUseCase.updateEnrollment(UpdateEnrollmentRequestTO(deviceId, newStatus))
            when {
                resp == null -> {
                    updateEnrollmentState.value = UiState.Error("Error de red")
                }
                resp.code != 0 -> {
                    updateEnrollmentState.value = UiState.Error(resp.message)
                }
                else ->  updateEnrollmentState.value = UiState.Success(resp.payload!!)
            }
        }
    }
}
