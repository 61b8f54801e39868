/*
 * Fetches one page of top products through the shared service's client, on the IO dispatcher.
 */
package com.belvitia.prontipagos.home.application

import com.belvitia.prontipagos.sells.domain.ProductCategoryTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetTopProductsUseCase (private val service: HomeProductsApiService){

    suspend fun execute(page: Int): ResponseItem<List<ProductCategoryTO>>? {
        return withContext(Dispatchers.IO){
            try {
                // The first argument is always passed as null here; errors and missing bodies both
                // yield null.
                service.api.getTopProducts(null, page).body()
            }catch (e:Exception){
                null
            }
        }
    }
}
