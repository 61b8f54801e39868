/*
 * Delegates a transaction status check by id to the sell API service.
 */
package com.belvitia.prontipagos.sells.application

class CheckStatusUseCase(
    private val sellApiService: SellApiService
) {
    suspend fun checkStatus(
        transactionId: Long
    ) = sellApiService.checkStatus(transactionId)
}
