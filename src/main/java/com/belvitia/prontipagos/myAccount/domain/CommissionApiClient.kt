/*
 * Declares Retrofit endpoints on the product service for commissions by product type. Two GET
 * calls read lists and one POST saves a node-level configuration. Each suspend call returns a
 * Response, so HTTP errors must be checked on it rather than caught.
 */
package com.belvitia.prontipagos.myAccount.domain

import com.belvitia.prontipagos.shared.network.response.ResponseItem

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface CommissionApiClient {

    /**
     * Reads the general list from the commission/list path, as opposed to the node/list path used
     * by nodeFindAll.
     */
    @GET("/prontipagos-pdv-product-endpoint-ws/ws/protected/v1/client/product/type/commission/list")
    @Headers("Content-Type: application/json")
    suspend fun findAll(): Response<ResponseItem<List<ProductTypeCommission>>>

    /**
     * Writes to the node/save path, and the reply wraps only a Boolean.
     */
    @Headers("Content-Type: application/json")
    @POST("/prontipagos-pdv-product-endpoint-ws/ws/protected/v1/client/product/type/commission/node/save")
    suspend fun save(@Body request: ProductTypeComissionSaveRequestTO):
            Response<ResponseItem<Boolean>>

    @GET("/prontipagos-pdv-product-endpoint-ws/ws/protected/v1/client/product/type/commission/node/list")
    @Headers("Content-Type: application/json")
    suspend fun nodeFindAll(): Response<ResponseItem<List<ProductTypeCommissionConfig>>>

}
