/*
 * Fetches the current account balances on the IO dispatcher, using the client held by
 * BalanceApiService rather than a service method, and yields null if the request throws or the
 * response has no body.
 */
package com.belvitia.prontipagos.menus.application

import com.belvitia.prontipagos.menus.domain.ClientBalanceTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCurrentBalanceUseCase @Inject constructor(
    private val balanceApiService: BalanceApiService
){

    suspend fun getCurrentBalance(): ResponseItem<List<ClientBalanceTO>>? = withContext(Dispatchers.IO){
        return@withContext try {
            balanceApiService.balanceApiClient.getCurrentBalance().body()
        } catch (e: Exception) {
            null
        }
    }
}
