/*
 * Loads the balance packages and the screen info off the main thread, and publishes each payload
 * through its own LiveData. Each load starts a coroutine on Dispatchers.IO in viewModelScope, so
 * it is cancelled when the ViewModel is cleared. Results are sent with postValue because they
 * arrive off the main thread.
 */
package com.belvitia.prontipagos.cardPayment.infrastructure

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvitia.prontipagos.cardPayment.application.GetInfoUseCase
import com.belvitia.prontipagos.cardPayment.application.GetPackagesUseCase
import com.belvitia.prontipagos.cardPayment.domain.PackagePurchaseBalanceTO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class CardPaymentViewModel @Inject constructor(
    val getPackagesUseCase: GetPackagesUseCase,
    val getInfoUseCase: GetInfoUseCase
) : ViewModel() {

    var selectedPackage : PackagePurchaseBalanceTO? = null
    /**
     * Typed as Any?, so observers must cast the payload to the type they expect.
     */
    val packagesLiveData = MutableLiveData<Any?>()
    val infoLiveData = MutableLiveData<Any?>()
    val statusLiveData = MutableLiveData<Any?>()

    fun loadPackages() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null response or any code other than 0 posts nothing. Observers then keep their
            // previous value and get no error signal.
            getPackagesUseCase.getPackages()?.let { resp ->
                if (resp.code == 0) {
                    packagesLiveData.postValue(resp.payload)
                }
            }
        }
    }

    fun loadInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            getInfoUseCase.getInfo()?.let { resp ->
                if (resp.code == 0) {
                    infoLiveData.postValue(resp.payload)
                }
            }
        }

    }
}
