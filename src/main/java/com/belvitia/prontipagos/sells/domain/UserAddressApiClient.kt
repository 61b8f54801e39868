/*
 * Declares a Retrofit call that fetches a node's information as an AddressUserTO; it must run
 * inside a coroutine, and Response keeps the HTTP status.
 */
package com.belvitia.prontipagos.sells.domain

import com.belvitia.prontipagos.shared.network.response.ResponseItem

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface UserAddressApiClient {
    @Headers("Content-Type: application/json")
    @GET("/prontipagos-pdv-node-endpoint-ws/ws/protected/v1/client/myInformation/find")
    suspend fun findAddressByNodeId(@Query("nodeId") nodeId: Long): Response<ResponseItem<AddressUserTO>>
}
