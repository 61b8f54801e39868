/*
 * Forwards a begin-transaction request to TapToPhoneApiService unchanged; a null result means the
 * call threw or the response had no body.
 */
package com.belvitia.prontipagos.visa.application

import com.belvitia.prontipagos.shared.network.response.ResponseItem
import com.belvitia.prontipagos.visa.domain.BeginTransactionRequestTO
import com.belvitia.prontipagos.visa.domain.BeginTransactionResponseTO

class TTPBeginTransactionUseCase(private val apiService: TapToPhoneApiService) {
    suspend fun beginTransaction(request: BeginTransactionRequestTO): ResponseItem<BeginTransactionResponseTO>? {
        return apiService.beginTransaction(request)
    }
}
