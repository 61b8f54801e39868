/*
 * Passes a sale request straight to SellApiService and returns its result unchanged, including
 * null on failure.
 */
package com.belvitia.prontipagos.sells.application

import com.belvitia.prontipagos.sells.domain.SellRequestTO

class SellProductUseCase(private val apiService: SellApiService) {

    suspend fun sellProduct(request: SellRequestTO) =
        apiService.sellProduct(request)

}
