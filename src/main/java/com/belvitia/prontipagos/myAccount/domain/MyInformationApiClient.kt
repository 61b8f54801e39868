/*
 * Declares the Retrofit endpoints for a user's own information, address and company, the catalog
 * lookups, and a report export. Each suspend call returns the raw Response, so callers check the
 * HTTP status before reading the ResponseItem wrapper from the body. The paths begin with a slash,
 * so Retrofit resolves them against the host of the base URL and drops any path in that base. Two
 * services are addressed: the node endpoint and the report service.
 */
package com.belvitia.prontipagos.myAccount.domain

import com.belvitia.prontipagos.sells.domain.ZipCodesCatalogTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MyInformationApiClient {

    /**
     * Fetches the user record that saveMyInformation later posts back; the save reports its
     * outcome as a Boolean inside ResponseItem rather than returning the stored user.
     */
    @GET("/prontipagos-pdv-node-endpoint-ws/ws/protected/v1/client/myInformation/find_user")
    @Headers("Content-Type: application/json")
    suspend fun getMyInformation(): Response<ResponseItem<UserInformationTO>>

    @POST("/prontipagos-pdv-node-endpoint-ws/ws/protected/v1/client/myInformation/save_user")
    @Headers("Content-Type: application/json")
    suspend fun saveMyInformation(@Body userInformation: UserInformationTO): Response<ResponseItem<Boolean>>

    @GET("/prontipagos-pdv-node-endpoint-ws/ws/protected/v1/client/catalog/companyTypes")
    @Headers("Content-Type: application/json")
    suspend fun getCompanyType(): Response<ResponseItem<List<CompanyTypeTO>>>

    @GET("/prontipagos-pdv-node-endpoint-ws/ws/protected/v1/client/catalog/genders")
    @Headers("Content-Type: application/json")
    suspend fun getGenders(): Response<ResponseItem<List<GenderTO>>>

    @GET("/prontipagos-pdv-node-endpoint-ws/ws/protected/v1/client/catalog/channel")
    @Headers("Content-Type: application/json")
    suspend fun getChannels(): Response<ResponseItem<List<ChannelCatalogTO>>>

    /**
     * The zip code travels as a String query parameter, so leading zeros survive; Retrofit
     * URL-encodes the value.
     */
    @GET("/prontipagos-pdv-node-endpoint-ws/ws/protected/v1/client/catalog/zipcode")
    @Headers("Content-Type: application/json")
    suspend fun findByZipCode(@Query("zipcode") zipcode: String): Response<ResponseItem<List<ZipCodesCatalogTO>>>

    @GET("/prontipagos-pdv-node-endpoint-ws/ws/protected/v1/client/myInformation/find_address_and_company")
    @Headers("Content-Type: application/json")
    suspend fun getAddressAndCompany(): Response<ResponseItem<AddressAndCompanyTO>>

    @POST("/prontipagos-pdv-node-endpoint-ws/ws/protected/v1/client/myInformation/save_address_and_company")
    @Headers("Content-Type: application/json")
    suspend fun saveAddressAndCompany(@Body addressAndCompany: AddressAndCompanyTO): Response<ResponseItem<Boolean>>

    @GET("/prontipagos-pdv-report/ws/protected/v1/client/report/jasper/export")
    @Headers("Content-Type: application/json")
    suspend fun getBusinessScheme(
        @QueryMap filters: Map<String, @JvmSuppressWildcards String>
    ): Response<ResponseBody>
}
