package com.belvitia.prontipagos.register.infrastructure

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvitia.prontipagos.register.application.SearchByTokenUseCase
import com.belvitia.prontipagos.register.domain.TrackingTokenTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
    class RedeemCodeViewModel @Inject constructor(
    val searchUseCase: SearchByTokenUseCase
) : ViewModel() {

    val responseLiveData = MutableLiveData<ResponseItem<TrackingTokenTO>>()

    /**
     * Stays empty unless the activity's token search returns a non-null result.
     */
    var token = ""

    /**
     * After a phone change: keeps the sign-up token the backend answered and shows the new number
     * in the code screen's texts.
     */
    fun onCreate(newToken: String, phone: String) {
        token = newToken
        val current = responseLiveData.value ?: return
        val msisdn = phone.trim().toLongOrNull() ?: return
        responseLiveData.postValue(current.copy(payload = current.payload?.copy(msisdn = msisdn)))
    }
}
