/*
 * Declares three Retrofit GET endpoints on the product service that return lists of product
 * categories: new ones, top ones for an optional product type, and a free-text search, each capped
 * by maxResult. All three are suspend functions, so they must be called from a coroutine. The
 * Response wrapper lets callers read the HTTP status and body themselves.
 */
package com.belvitia.prontipagos.home.domain

import com.belvitia.prontipagos.sells.domain.ProductCategoryTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface HomeProductsApiClient {

    @GET("/prontipagos-pdv-product-endpoint-ws/ws/protected/v1/product/category/new/list")
    @Headers("Content-Type: application/json")
    suspend fun getNewProducts(@Query("maxResult") maxResult : Int) : Response<ResponseItem<List<ProductCategoryTO>>>

    @GET("/prontipagos-pdv-product-endpoint-ws/ws/protected/v1/product/category/top/list")
    @Headers("Content-Type: application/json")
    suspend fun getTopProducts(@Query("productTypeId") productTypeId : Long?,
                               @Query("maxResult") maxResult : Int) : Response<ResponseItem<List<ProductCategoryTO>>>

    @GET("/prontipagos-pdv-product-endpoint-ws/ws/protected/v1/product/category/search")
    @Headers("Content-Type: application/json")
    suspend fun searchProduct(@Query("value") value : String,
                              @Query("maxResult") maxResult : Int) : Response<ResponseItem<List<ProductCategoryTO>>>
}
