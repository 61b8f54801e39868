package com.belvitia.prontipagos.login.infrastructure

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvitia.prontipagos.login.domain.LoginResponseTO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * SaveDeviceFragment gets this instance through activityViewModels, so the login response posted
 * by MfaActivity, and then the checked one posted by RedeemCodeFragment, reaches it.
 */
@HiltViewModel
class MfaViewModel @Inject constructor(
) : ViewModel()
{
    val loginResult = MutableLiveData<LoginResponseTO>()
}
