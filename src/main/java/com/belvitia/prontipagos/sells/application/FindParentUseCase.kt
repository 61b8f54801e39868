/*
 * Looks up parent product info for a product id on the IO dispatcher and returns the wrapped body,
 * or null when the request throws or yields no body.
 */
package com.belvitia.prontipagos.sells.application

import com.belvitia.prontipagos.sells.domain.ProductInfoTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FindParentUseCase(
    private val productsApiService: ProductsApiService
) {
    suspend fun findParent(productId: Long): ResponseItem<ProductInfoTO>? = withContext(Dispatchers.IO) {
        try {
            productsApiService.productsApiClient
                .findParentById(productId).body()
        } catch (e: Exception) {
            null
        }
    }
}
