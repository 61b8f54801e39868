/*
 * Declares Retrofit suspend calls against one advertisement list path, filtered by the page query
 * parameter. Both calls hit the same URL and differ only in the element type Gson decodes the list
 * into, and in both the response body may be null.
 */
package com.belvitia.prontipagos.informative.domain

import com.belvitia.prontipagos.promotions.domain.CampaignsTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface PromotionsApiClient {
    @Headers("Content-Type: application/json")
    @GET("/prontipagos-pdv-advertisement-endpoint-ws/ws/v1/advertisement/list")
    suspend fun getCampaigns(@Query("page") page: String): Response<ResponseItem<List<CampaignsTO>>?>

    @Headers("Content-Type: application/json")
    @GET("/prontipagos-pdv-advertisement-endpoint-ws/ws/v1/advertisement/list")
    suspend fun getAdvertisement(@Query("page") page: String): Response<ResponseItem<List<AdvertisementTO>>?>
}
