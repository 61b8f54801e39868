/*
 * Declares the Retrofit calls for managing users under the protected user endpoint: listing users,
 * fetching active roles, creating a pre-registered user, updating a user and resetting a password.
 * Every call is a suspend function, so it must run inside a coroutine. Each returns the raw
 * Response whose body wraps its payload in ResponseItem, so callers check the HTTP status before
 * reading it.
 */
package com.belvitia.prontipagos.myAccount.domain

import com.belvitia.prontipagos.referenced.domain.RoleTO
import com.belvitia.prontipagos.referenced.domain.UserTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface UsersPreregistrationApiClient {
    /**
     * withInactive goes out as a query parameter, so passing true requests the list with
     * ?withInactive=true.
     */
    @GET("/prontipagos-pdv-user-endpoint-ws/ws/protected/v1/user/list")
    @Headers("Content-Type: application/json")
    suspend fun listUsers(@Query("withInactive") withInactive: Boolean): Response<ResponseItem<List<UserTO>>>

    @GET("/prontipagos-pdv-user-endpoint-ws/ws/protected/v1/user/roles/active")
    @Headers("Content-Type: application/json")
    suspend fun getRolesActive(): Response<ResponseItem<List<RoleTO>>>

    /**
     * Creation reports only a Boolean inside ResponseItem; no created user comes back.
     */
    @POST("/prontipagos-pdv-user-endpoint-ws/ws/protected/v1/user/create")
    @Headers("Content-Type: application/json")
    suspend fun  affiliateCommercePreRegistration(@Body request:UserPreregistrationRequestTO): Response<ResponseItem<Boolean>>

    @POST("/prontipagos-pdv-user-endpoint-ws/ws/protected/v1/user/update")
    @Headers("Content-Type: application/json")
    suspend fun  updateUser(@Body request: EditUserRequestTO): Response<ResponseItem<Boolean>>

    @POST("/prontipagos-pdv-user-endpoint-ws/ws/protected/v1/user/resetPassword")
    @Headers("Content-Type: application/json")
    suspend fun  resetPassword(@Body request:ResetPasswordRequestTO): Response<ResponseItem<Boolean>>
}
