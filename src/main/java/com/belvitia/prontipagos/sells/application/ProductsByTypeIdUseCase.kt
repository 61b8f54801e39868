/*
 * Loads the product categories that belong to a product type id, runs the request on the IO
 * dispatcher and returns the wrapped response body.
 */
package com.belvitia.prontipagos.sells.application

import com.belvitia.prontipagos.sells.domain.ProductCategoryTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProductsByTypeIdUseCase(
    private val productsApiService: ProductsApiService
) {
    suspend fun getProductsCategoryByProductTypeId(
        productTypeId: Long
    ): ResponseItem<List<ProductCategoryTO>>? = withContext(Dispatchers.IO) {
        try {
            productsApiService.productsApiClient
                .findProductByProductType(productTypeId).body()
        } catch (e: Exception) {
            // Exceptions are swallowed, so callers see null for failures as well as for missing
            // bodies.
            null
        }
    }
}
