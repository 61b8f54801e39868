/*
 * Runs the credit-count request on the IO dispatcher and returns its parsed body, or null when the
 * call throws.
 */
package com.belvitia.prontipagos.menus.application

import com.belvitia.prontipagos.menus.domain.BalanceApiClient
import com.belvitia.prontipagos.shared.network.response.ResponseItem

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BalanceApiService @Inject constructor(
    val balanceApiClient: BalanceApiClient
) {

    suspend fun countCredit(nodeCreditTypeId: Long): ResponseItem<Int>? = withContext(Dispatchers.IO){
        try {
            // Retrofit's body() is also null for non-success HTTP responses.
            balanceApiClient.countCredit(nodeCreditTypeId).body()
        } catch (e: Exception) {
            null
        }
    }
}
