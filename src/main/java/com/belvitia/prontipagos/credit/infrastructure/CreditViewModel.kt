package com.belvitia.prontipagos.credit.infrastructure

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvitia.prontipagos.credit.domain.PreRegistrationValidation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CreditViewModel @Inject constructor() : ViewModel() {

    val statusLiveData: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val preRegistrationValidation: PreRegistrationValidation = PreRegistrationValidation()
    /**
     * Read by MyInfoCreditFragment as the statement to load; 1 shows "Crédito saldo anticipado",
     * any other value "Préstamo Personal".
     */
    var loanType: Long = 0
}
