/*
 * Calls reportsApiService.getDailyBalance() with no arguments on Dispatchers.IO and returns its
 * result as is.
 */
package com.belvitia.prontipagos.myActivity.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetDailyBalanceUseCase(private val reportsApiService: ReportsApiService) {

    suspend fun getDailyBalance() = withContext(Dispatchers.IO) { reportsApiService.getDailyBalance() }
}
