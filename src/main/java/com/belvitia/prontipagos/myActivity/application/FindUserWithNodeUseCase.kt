/*
 * Passes param unchanged to reportsApiService.getUserWithNode on Dispatchers.IO and returns that
 * call's result to the caller.
 */
package com.belvitia.prontipagos.myActivity.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FindUserWithNodeUseCase(private val reportsApiService: ReportsApiService) {

    suspend fun findUserWithNode(param: Long) =
        withContext(Dispatchers.IO) { reportsApiService.getUserWithNode(param) }
}
