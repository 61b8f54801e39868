/*
 * Loads account data through three use cases inside viewModelScope coroutines and publishes each
 * payload with postValue, so screens observe the LiveData fields rather than receiving return
 * values. Each init method runs on its own, and none waits for or cancels another. The use cases
 * are lateinit fields marked @Inject, so they must be set before any init method runs, or reading
 * them throws UninitializedPropertyAccessException. A null response publishes nothing and leaves
 * the matching LiveData at its previous value.
 */
package com.belvitia.prontipagos.myAccount.infrastructure

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvitia.prontipagos.myAccount.application.GetAddressAndCompanyUseCase
import com.belvitia.prontipagos.myAccount.application.GetMyInfoUseCase
import com.belvitia.prontipagos.myAccount.application.GetUserInfoUseCase
import com.belvitia.prontipagos.myAccount.domain.AddressAndCompanyTO
import com.belvitia.prontipagos.myAccount.domain.CredentialEnum
import com.belvitia.prontipagos.myAccount.domain.UserInformationTO
import com.belvitia.prontipagos.referenced.domain.UserTO
import com.belvitia.prontipagos.shared.database.entities.UserEntity
import com.belvitia.prontipagos.shared.sc.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MyAccountViewModel @Inject constructor(): ViewModel() {
    @Inject lateinit var getAddressAndCompanyUseCase: GetAddressAndCompanyUseCase
    @Inject lateinit var getMyInfoUseCase: GetMyInfoUseCase
    @Inject lateinit var getUserInfoUseCase: GetUserInfoUseCase
    /** True once the owner has re-authenticated, so the security menu opens without asking again. */
    val companyLiveData = MutableLiveData<Boolean>()
    /**
     * These hold the last posted payloads. They stay unset until the matching init method gets a
     * response, and can hold null when a response carries a null payload.
     */
    val myInfoLiveData = MutableLiveData<UserInformationTO?>()
    val addressLiveData = MutableLiveData<AddressAndCompanyTO?>()
    val userInfoLiveData = MutableLiveData<UserTO?>()

    /** Success(true) once a confirmation code was sent: the code screen then starts its fields and countdown. */
    val devicesLiveData = MutableLiveData<UiState<Boolean>>()
    var user: UserEntity? = null
    var selectedId: Long = -1
    var credential: CredentialEnum = CredentialEnum.UNKNOWN
    var pair: Pair<String, String?>? = null

    /**
     * A null response ends the coroutine without posting. A non-null response with a null payload
     * still posts null.
     */
    fun initAddress() {
        viewModelScope.launch {
            val addressResponse = getAddressAndCompanyUseCase
                .getAddressAndCompany() ?: return@launch

            addressLiveData
                .postValue(addressResponse.payload)
        }
    }

    /**
     * The address is fetched first, and a null address response skips getMyInfo entirely. Both
     * values are posted only when both responses are non-null, so this call never publishes one
     * without the other.
     */
    fun initAddressAndInfo() {
        viewModelScope.launch {
            val addressResponse = getAddressAndCompanyUseCase
                .getAddressAndCompany() ?: return@launch
            val myInfoResponse = getMyInfoUseCase
                .getMyInfo()

            if (myInfoResponse != null) {
                myInfoLiveData
                    .postValue(myInfoResponse.payload)
                addressLiveData
                    .postValue(addressResponse.payload)
            }
        }
    }

    /**
     * This is the info-only counterpart of initAddress, with the same rules for null responses and
     * null payloads.
     */
    fun initInfo() {
        viewModelScope.launch {
            val myInfoResponse = getMyInfoUseCase
                .getMyInfo() ?: return@launch

            myInfoLiveData
                .postValue(myInfoResponse.payload)
        }
    }

    fun initUserInfo() {
        viewModelScope.launch {
            val userTO = getUserInfoUseCase
                .getUserInfo()

            // Only a response code of 0 is published
            if (
                userTO != null &&
                userTO.code == 0
            ) {
                // A response with code 0 and a null payload still posts null.
                userInfoLiveData
                    .postValue(userTO.payload)
            }
        }
    }
}
