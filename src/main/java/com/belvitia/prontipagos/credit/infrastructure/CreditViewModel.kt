/*
 * Holds the credit screen's loan type and reloads its credit data. getByNodeClient calls the
 * injected use case inside viewModelScope and posts a successful payload to statusLiveData. It
 * reads loanType when the coroutine runs, so set loanType before calling it.
 */
package com.belvitia.prontipagos.credit.infrastructure

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvitia.prontipagos.credit.application.GetCreditInfoUseCase
import com.belvitia.prontipagos.credit.domain.PreRegistrationValidation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CreditViewModel @Inject constructor() : ViewModel() {

    /**
     * This field is lateinit, so using it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getCreditInfoUseCase: GetCreditInfoUseCase

    val statusLiveData: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val preRegistrationValidation: PreRegistrationValidation = PreRegistrationValidation()
    /**
     * This value is passed straight to the use case. The fragment treats 1 as the advance-balance
     * credit and every other value, including the default 0, as a personal loan.
     */
    var loanType: Long = 0

    /**
     * Reloads the node's credit of the current loan type into statusLiveData; a failed load
     * leaves the last value.
     */
    fun getByNodeClient() {
        viewModelScope.launch {
            val response = getCreditInfoUseCase.getCreditInfo(loanType)
            if (response != null && response.code == 0) {
                statusLiveData.postValue(response.payload)
            }
        }
    }
}
