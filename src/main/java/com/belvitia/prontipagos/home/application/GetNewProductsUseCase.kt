/*
 * Fetches one page of new products through the shared HomeProductsApiService client, on the IO
 * dispatcher.
 */
package com.belvitia.prontipagos.home.application

import com.belvitia.prontipagos.sells.domain.ProductCategoryTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetNewProductsUseCase(private val service: HomeProductsApiService){

    suspend fun execute(page: Int): ResponseItem<List<ProductCategoryTO>>? {
        return withContext(Dispatchers.IO){
            try {
                // A thrown exception and an empty body both come back as null, so callers cannot
                // tell a failure from an empty reply.
                service.api.getNewProducts(page).body()
            }catch (e:Exception){
                null
            }
        }
    }
}
