/*
 * Holds state that the QR sale fragments share through the activity scope: untyped LiveData for
 * the QR and ticket screens, and the sale amount, which is null until set.
 */
package com.belvitia.prontipagos.qrSell.infrastructure

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import java.math.BigDecimal

import javax.inject.Inject

@HiltViewModel
class QrSellViewModel @Inject constructor(): ViewModel() {
    val qrLiveData: MutableLiveData<Any> = MutableLiveData()
    val ticketLiveData: MutableLiveData<Any> = MutableLiveData()
    var amount: BigDecimal? = null
}
