/*
 * Fetches one unique Paynet reference off the main thread, using the client held by
 * PaynetApiService. Any failure becomes null.
 */
package com.belvitia.prontipagos.bankAccounts.application

import com.belvitia.prontipagos.bankAccounts.domain.PaynetReferenceTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetUniqueReferenceUseCase(private val paynetApiService: PaynetApiService) {

    suspend fun getUniqueReference(): ResponseItem<PaynetReferenceTO>? {
        return withContext(Dispatchers.IO) {
            try {
                // body() is null for non-success HTTP codes, so callers get null for both error
                // responses and thrown exceptions.
                paynetApiService.paynetApiClient.getUniqueReference().body()
            } catch (e: Exception) {
                null
            }
        }
    }

}
