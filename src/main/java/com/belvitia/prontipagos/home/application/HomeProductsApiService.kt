/*
 * Holds the home products client: the use cases call its api directly for listings, while
 * searchProduct runs a query search on IO.
 */
package com.belvitia.prontipagos.home.application

import com.belvitia.prontipagos.home.domain.HomeProductsApiClient
import com.belvitia.prontipagos.sells.domain.ProductCategoryTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeProductsApiService (val api: HomeProductsApiClient){

    suspend fun searchProduct(query:String,page:Int): ResponseItem<List<ProductCategoryTO>>?{
        return withContext(Dispatchers.IO) {
            try {
                // Returns the body for the given query and page; a thrown exception or an empty
                // body gives null instead of propagating.
                api.searchProduct(query,page).body()
            }catch (e:Exception){
                null
            }
        }
    }
}
