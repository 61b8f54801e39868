/*
 * Runs reportsApiService.findProducts() on Dispatchers.IO and returns its result to the suspending
 * caller.
 */
package com.belvitia.prontipagos.myActivity.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FindProductsUseCase(private val reportsApiService: ReportsApiService) {

    suspend fun findProducts() = withContext(Dispatchers.IO) { reportsApiService.findProducts() }

}
