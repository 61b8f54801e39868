/*
 * Holds the state shared by the referral activity and its fragments: injected use cases, a
 * selected index and three LiveData channels.
 */
package com.belvitia.prontipagos.referenced.infrastructure

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvitia.prontipagos.referenced.application.GetGeneralInfoUseCase
import com.belvitia.prontipagos.referenced.application.GetReferencedCodeUseCase
import com.belvitia.prontipagos.referenced.domain.ResponseGeneralReferenceTO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReferencedViewModel @Inject constructor() : ViewModel() {

    /**
     * Use cases are injected into fields rather than the constructor, so reading one before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getReferencedCodeUseCase: GetReferencedCodeUseCase
    @Inject
    lateinit var getGeneralInfoUseCase: GetGeneralInfoUseCase

    var generalReference: ResponseGeneralReferenceTO? = null
    var selectedIndex: Int = 0

    /**
     * The channels are typed Any?, so each observer has to cast the payload it receives.
     */
    val infoLiveData   = MutableLiveData<Any?>()
    val stateLiveData  = MutableLiveData<Any?>()
    val codeLiveData   = MutableLiveData<Any?>()
}
