/*
 * Runs reportsApiService.findSons() on Dispatchers.IO, so the suspending caller's thread is not
 * blocked while it waits.
 */
package com.belvitia.prontipagos.myActivity.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FindSonsUseCase(private val reportsApiService: ReportsApiService) {

    suspend fun findSons() = withContext(Dispatchers.IO) { reportsApiService.findSons() }
}
