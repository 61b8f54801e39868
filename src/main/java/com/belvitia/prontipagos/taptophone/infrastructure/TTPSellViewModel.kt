/*
 * Starts a tap-to-phone sale: doSell reads the stored deviceId, sends a BeginTransactionRequestTO
 * with the amount and reference, and publishes success or error through sellState, keeping amount
 * and reference only on success. getNode separately loads nodeId from preferences into
 * nodeIdLiveData. Both use cases are field-injected, so calls work only once injection has run.
 */
package com.belvitia.prontipagos.taptophone.infrastructure

import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase
import com.belvitia.prontipagos.shared.sc.UiState
import com.belvitia.prontipagos.visa.application.TTPBeginTransactionUseCase
import com.belvitia.prontipagos.visa.domain.BeginTransactionRequestTO
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TTPSellViewModel @Inject constructor(

): ViewModel() {


    @Inject
    lateinit var readPreferenceUseCase: ReadPreferenceUseCase
    @Inject
    lateinit var tTPBeginTransactionUseCase: TTPBeginTransactionUseCase

    /**
     * Begins idle; within this class only doSell changes it, and sellStateFlow exposes it
     * read-only.
     */
    val sellState = MutableStateFlow<UiState<Any?>>(UiState.idle)
    val  sellStateFlow : StateFlow<UiState<Any?>> = sellState

    val finishState = MutableStateFlow<UiState<Any?>>(UiState.idle)
    val  finishStateFlow : StateFlow<UiState<Any?>> = finishState

    /**
     * Almacena el monto y la referencia si la preautorización fue exitosa.
     */
    var amount: String = ""
    var reference: String = ""

    val pendingAmount: String = ""
    val pendingReference: String = ""

    var nodeId: String = ""
    val nodeIdLiveData = MutableLiveData("")

    /**
     * Inicia la preautorización de la venta.
     *
     * @param amount: monto de la venta. ej: "100".
     * @param reference: referencia interna de la venta. ej: "123".
     */
    fun doSell(
        amount: String, reference: String
    ) {
        viewModelScope.launch {
            val pref = readPreferenceUseCase.repository.observeAll()
            // A missing deviceId key gives an empty serial number rather than a failure.
            val deviceId = pref.get(stringPreferencesKey("deviceId")) ?: ""
            // BigDecimal(amount) throws NumberFormatException on text such as "" or "10,5", so
            // amount must be a plain decimal like "100".
            val request = BeginTransactionRequestTO(
                serialNumber = deviceId,
                amount = BigDecimal(amount),
                concept = reference
            )
            val response = tTPBeginTransactionUseCase.beginTransaction(request)
            // Sin respuesta se trata como error de red.
            response?.let {
                // Code 0 means accepted; any other code reports the response message, and amount
                // and reference keep their previous values.
                if (it.code == 0) {
                    this@TTPSellViewModel.amount = amount
                    this@TTPSellViewModel.reference = reference
                    sellState.value = UiState.Success(it.payload)
                } else {
                    sellState.value = UiState.Error(it.message)
                }
            } ?: run {
                sellState.value = UiState.Error("Error de red")
            }
        }
    }




    /**
     * Carga el nodeId de las preferencias.
     */
    fun getNode() {
        viewModelScope.launch {
            val pref = readPreferenceUseCase.repository.observeAll()
            // An absent nodeId is stored as an empty string, and postValue hands it to observers
            // on the main thread.
            nodeId = pref.get(stringPreferencesKey("nodeId")) ?: ""
            nodeIdLiveData.postValue(nodeId)
        }
    }

    fun finishTransaction() {
        viewModelScope.launch {
            TODO()
        }
     }
}
