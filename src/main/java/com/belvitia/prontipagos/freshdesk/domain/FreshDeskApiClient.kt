/*
 * Retrofit calls to list, fetch, read the conversation of, reply to and create support tickets.
 * Each suspends and returns the raw Response around a ResponseItem, so non-2xx statuses come back
 * as Responses rather than exceptions.
 */
package com.belvitia.prontipagos.freshdesk.domain

import com.belvitia.prontipagos.shared.network.response.ResponseItem

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

interface FreshDeskApiClient {

    /**
     * The leading slash resolves the path against the base URL's host root.
     */
    @GET("/prontipagos-pdv-support-endpoint-ws/ws/protected/v1/objects/ticket/listTickets/ByExternalId")
    suspend fun findTicketsByExternalId(): Response<ResponseItem<List<TicketResponseTO>>>

    @GET("/prontipagos-pdv-support-endpoint-ws/ws/protected/v1/objects/ticket/listTickets/id")
    suspend fun getTicketById(
        @Query("ticketId") ticketId: String
    ): Response<ResponseItem<TicketDetailResponseTO>>

    @GET("/prontipagos-pdv-freshdesk-endpoint-ws/ws/protected/v1/listTickets/conversation")
    suspend fun getConversation(
        @Query("ticketId") ticketId: String
    ): Response<ResponseItem<List<TicketConversationTO>>>

    /**
     * Map keys become part names; Retrofit rejects null map values but omits a null file part.
     */
    @Multipart
    @POST("/prontipagos-pdv-freshdesk-endpoint-ws/ws/protected/v1/reply/ticket")
    suspend fun replyTicket(
        @PartMap parts: Map<String, @JvmSuppressWildcards RequestBody?>,
        @Part file: MultipartBody.Part?
    ): Response<ResponseItem<TicketReplyResponseTO>>

    /**
     * Same multipart shape as replying, but the body reports only a Boolean.
     */
    @Multipart
    @POST("/prontipagos-pdv-support-endpoint-ws/ws/protected/v1/objects/ticket/create/ticket")
    suspend fun createTicket(
        @PartMap parts: Map<String, @JvmSuppressWildcards RequestBody?>,
        @Part file: MultipartBody.Part?
    ): Response<ResponseItem<Boolean>>
}
