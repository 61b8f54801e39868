/*
 * Fetches the detail list for one product id on the IO dispatcher, so the network call leaves the
 * caller's thread, and returns the wrapped body, or null on any exception.
 */
package com.belvitia.prontipagos.sells.application

import com.belvitia.prontipagos.sells.domain.ProductTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FindProductDetailsUseCase(
    private val productsApiService: ProductsApiService
) {
    suspend fun findProductDetails(productId: Long): ResponseItem<List<ProductTO>>? = withContext(Dispatchers.IO) {
        try {
            productsApiService.productsApiClient
                .findProductsDetails(productId).body()
        } catch (e: Exception) {
            null
        }
    }
}
