/*
 * Fetches the product categories under a parent id on the IO dispatcher, which keeps the blocking
 * call off the caller's thread, and returns the wrapped response body.
 */
package com.belvitia.prontipagos.sells.application

import com.belvitia.prontipagos.sells.domain.ProductCategoryTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FindItemsByParentUseCase(
    private val productsApiService: ProductsApiService
) {
    suspend fun findItemsByParentId(parentId: Long):
            ResponseItem<List<ProductCategoryTO>>? = withContext(Dispatchers.IO) {
        try {
            productsApiService.productsApiClient
                .findItemsByParentId(parentId).body()
        } catch (e: Exception) {
            // Every exception is swallowed, so null means either a thrown error or no body.
            null
        }
    }
}
