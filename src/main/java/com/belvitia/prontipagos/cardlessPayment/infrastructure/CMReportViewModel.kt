/*
 * Runs two report lookups in viewModelScope and publishes their outcomes through state flows.
 * doSearch fetches transactions, appends them to a list the caller supplies and publishes that
 * list. searchLinkData fetches link details into linkData and then marks linkState as Success.
 * Both lookups treat a null response as a network error and any nonzero code as not found. Each
 * state flow is exposed twice: once as the mutable flow and once as a read-only StateFlow view of
 * the same object.
 */
package com.belvitia.prontipagos.cardlessPayment.infrastructure

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvitia.prontipagos.cardlessPayment.application.CMGetCmLinkDataUseCase
import com.belvitia.prontipagos.cardlessPayment.application.CMGetTransactionReportUseCase
import com.belvitia.prontipagos.cardlessPayment.domain.CMReportItem
import com.belvitia.prontipagos.cardlessPayment.domain.CmReportRequestTO
import com.belvitia.prontipagos.cardlessPayment.domain.PaymentLinkReportResponseTO
import com.belvitia.prontipagos.shared.sc.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CMReportViewModel @Inject constructor(
    private val getTransactionReportUseCase: CMGetTransactionReportUseCase,
    private val getCmLinkDataUseCase: CMGetCmLinkDataUseCase
) : ViewModel() {

    val mutableTransactionsState = MutableStateFlow<UiState<List<CMReportItem>>>(UiState.idle)
    val transactionsState: StateFlow<UiState<List<CMReportItem>>> = mutableTransactionsState

    val mutableLinkState = MutableStateFlow<UiState<Unit>>(UiState.idle)
    val linkState: StateFlow<UiState<Unit>> = mutableLinkState

    private val mutableLinkData = MutableStateFlow<PaymentLinkReportResponseTO?>(null)
    val linkData : StateFlow<PaymentLinkReportResponseTO?> = mutableLinkData

    /**
     * Lives as long as the ViewModel, so it survives configuration changes. Nothing in this class
     * writes it.
     */
    var lastDateSearched : String = ""

    // Appends the found transactions to the given items and publishes them
    fun doSearch(
        request: CmReportRequestTO,
        actualValues: ArrayList<CMReportItem>
    ) {
        viewModelScope.launch {
            val response = getTransactionReportUseCase.getCMTransactionsReport(request)

            if(response == null){
                mutableTransactionsState.value = UiState.Error("Error de Red")
                return@launch
            }

            if(response.code != 0){
                mutableTransactionsState.value = UiState.Error("Transacciones no Encontradas")
                return@launch
            }

            // A null payload leaves actualValues unchanged, yet the search still ends in Success.
            response.payload?.forEach {
                actualValues.add(CMReportItem.TransactionItem(it))
            }

            // Publishes the caller's own list, not a copy, so the result still holds any header
            // items the caller put in it before the search.
            mutableTransactionsState.value = UiState.Success(actualValues)
        }
    }

    fun searchLinkData(paymentLinkRequest: String) {
        viewModelScope.launch {
            val response = getCmLinkDataUseCase.getCMLinkData(paymentLinkRequest)

            if(response == null){
                mutableLinkState.value = UiState.Error("Error de Red")
                return@launch
            }

            if(response.code != 0){
                mutableLinkState.value = UiState.Error("Transacciones no encontradas")
                return@launch
            }

            // The data is set before the Success state, so a collector reacting to linkState
            // already finds it in linkData.
            mutableLinkData.value = response.payload
            mutableLinkState.value = UiState.Success(Unit)
        }

    }

}
