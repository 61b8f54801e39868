/*
 * Declares the Retrofit endpoints of the credit web service as suspend functions. GET calls fetch
 * catalogues and credit data, and POST calls send a JSON body and get back a Boolean. Each result
 * is a Response that wraps a ResponseItem, so an HTTP error status comes back as a Response to
 * inspect rather than as an exception, while network failures still throw. Every path begins with
 * a slash, so Retrofit resolves it from the host root of the base URL and drops any path the base
 * URL carries.
 */
package com.belvitia.prontipagos.credit.domain

import com.belvitia.prontipagos.myAccount.domain.CompanyTypeTO
import com.belvitia.prontipagos.myAccount.domain.GenderTO
import com.belvitia.prontipagos.sells.domain.CountryTO
import com.belvitia.prontipagos.sells.domain.StatesCatalogTO
import com.belvitia.prontipagos.sells.domain.ZipCodesCatalogTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface CreditApiClient {

    /**
     * The code goes out as the zipcode query parameter, URL-encoded by Retrofit; for example,
     * zipCode "12345" becomes ?zipcode=12345.
     */
    @Headers("Content-Type: application/json")
    @GET("/quickpay-pdv-credit-endpoint-ws/ws/protected/v1/client/address/zip/code")
    suspend fun findByZipCode(
        @Query("zipcode")
        zipCode: String
    ): Response<ResponseItem<List<ZipCodesCatalogTO>>>

    @Headers("Content-Type: application/json")
    @GET("/quickpay-pdv-credit-endpoint-ws/ws/protected/v1/periodicIncome/list")
    suspend fun findPeriodicIncome(): Response<ResponseItem<List<PeriodicIncomeTO>>>

    @Headers("Content-Type: application/json")
    @GET("/quickpay-pdv-credit-endpoint-ws/ws/protected/v1/client/relationship/list")
    suspend fun findRelationship(): Response<ResponseItem<List<RelationshipTO>>>

    @Headers("Content-Type: application/json")
    @GET("/quickpay-pdv-credit-endpoint-ws/ws/protected/v1/client/company/type/list")
    suspend fun getCompanyType(): Response<ResponseItem<List<CompanyTypeTO>>>


    @Headers("Content-Type: application/json")
    @GET("/quickpay-pdv-credit-endpoint-ws/ws/protected/v1/client/country/list")
    suspend fun getCountry(): Response<ResponseItem<List<CountryTO>>>

    @Headers("Content-Type: application/json")
    @GET("/quickpay-pdv-credit-endpoint-ws/ws/protected/v1/client/gender/list")
    suspend fun getCreditGenders(): Response<ResponseItem<List<GenderTO>>>

    /**
     * The id goes out as nodeCreditTypeId in the query string, and the statement endpoint below
     * takes the same parameter.
     */
    @Headers("Content-Type: application/json")
    @GET("/quickpay-pdv-credit-endpoint-ws/ws/protected/v1/client/node/credit/information")
    suspend fun getCreditInformation(
        @Query("nodeCreditTypeId")
        nodeCreditTypeId: Long
    ): Response<ResponseItem<NodeCreditInformationTO>>

    @Headers("Content-Type: application/json")
    @GET("/quickpay-pdv-credit-endpoint-ws/ws/protected/v1/client/node/credit/information/statement")
    suspend fun getStatementInfo(
        @Query("nodeCreditTypeId")
        nodeCreditTypeId: Long
    ): Response<ResponseItem<NodeCreditStatementDailyTO>>

    @Headers("Content-Type: application/json")
    @GET("/quickpay-pdv-credit-endpoint-ws/ws/protected/v1/client/address/state/list")
    suspend fun getStates(): Response<ResponseItem<List<StatesCatalogTO>>>

    /**
     * The request object is converted to JSON as the body, and the Boolean inside the ResponseItem
     * carries the server's answer.
     */
    @Headers("Content-Type: application/json")
    @POST("/quickpay-pdv-credit-endpoint-ws/ws/protected/v1/client/node/credit/information/save")
    suspend fun saveForm(
        @Body request: CreateCreditRequestTO
    ): Response<ResponseItem<Boolean>>

    /**
     * Analysis and contract signing take the same request type and differ only by path.
     */
    @Headers("Content-Type: application/json")
    @POST("/quickpay-pdv-credit-endpoint-ws/ws/protected/v1/client/node/credit/send/analysis")
    suspend fun sendForAnalysis(
        @Body request: NodeCreditRequestTO
    ): Response<ResponseItem<Boolean>>

    @Headers("Content-Type: application/json")
    @POST("/quickpay-pdv-credit-endpoint-ws/ws/protected/v1/client/node/credit/sign/contract")
    suspend fun signContract(
        @Body request: NodeCreditRequestTO
    ): Response<ResponseItem<Boolean>>

    /**
     * The file travels inside the JSON body of the request object, not as a multipart part.
     */
    @Headers("Content-Type: application/json")
    @POST("/quickpay-pdv-credit-endpoint-ws/ws/protected/v1/client/node/credit/upload/file")
    suspend fun uploadCreditFile(
        @Body request: NodeCreditFileUploadRequestTO
    ): Response<ResponseItem<Boolean>>
}
