/*
 * Declares the Retrofit endpoints for the product catalog: categories under a parent category,
 * product info for a category, categories of a product type, and the products of a category. Each
 * call is a suspend function that takes one Long query parameter and returns Response. Because it
 * returns Response, a non-2xx status comes back as a value the caller must check rather than as an
 * exception.
 */
package com.belvitia.prontipagos.sells.domain

import com.belvitia.prontipagos.shared.network.response.ResponseItem
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ProductsApiClient {

    /**
     * The path starts with a slash, so Retrofit resolves it against the root of the base URL's
     * host.
     */
    @GET("/prontipagos-pdv-product-endpoint-ws/ws/protected/v1/product/category/parent/list?")
    @Headers("Content-Type: application/json")
    suspend fun findItemsByParentId(@Query("parentCategory") parentCategory: Long): Response<ResponseItem<List<ProductCategoryTO>>>

    @GET("/prontipagos-pdv-product-endpoint-ws/ws/protected/v1/product/info")
    @Headers("Content-Type: application/json")
    suspend fun findParentById(@Query("productCategoryId") productCategoryId: Long): Response<ResponseItem<ProductInfoTO>>

    @GET("/prontipagos-pdv-product-endpoint-ws/ws/protected/v1/product/category/list")
    @Headers("Content-Type: application/json")
    suspend fun findProductByProductType(@Query("productTypeId") productTypeId: Long): Response<ResponseItem<List<ProductCategoryTO>>>

    @GET("/prontipagos-pdv-product-endpoint-ws/ws/protected/v1/product/list")
    @Headers("Content-Type: application/json")
    suspend fun findProductsDetails(@Query("categoryId") categoryId: Long): Response<ResponseItem<List<ProductTO>>>
}
