/*
 * Declares the Retrofit endpoints for paging a user's notifications and for marking one as read.
 * Both paths start with a slash, so they resolve from the host root of the base URL.
 */
package com.belvitia.prontipagos.notificationCenter.domain

import com.belvitia.prontipagos.shared.network.response.ResponseItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface NotificationCenterApiClient {

    @GET("/prontipagos-pdv-rtn-endpoint-ws/ws/protected/v1/notification/findUserNotifications")
    @Headers("Content-Type: application/json")
    suspend fun listNotifications(@Query("page_size") pageSize: Int, @Query("page") page: Int): Response<ResponseItem<PaginatedNotificationResponseTO>>

    /**
     * Sends the NotificationReadTO as the request body, so read goes out as true unless the caller
     * sets it otherwise.
     */
    @POST("/prontipagos-pdv-rtn-endpoint-ws/ws/protected/v1/notification/readNotification")
    @Headers("Content-Type: application/json")
    suspend fun readNotification(@Body notificationRead: NotificationReadTO): Response<ResponseItem<Boolean>>

}
