/*
 * Runs each notification request on the IO dispatcher and unwraps the Retrofit response into its
 * parsed body. Any thrown exception becomes null, so callers get one null for network errors and
 * unreadable replies alike.
 */
package com.belvitia.prontipagos.notificationCenter.application

import com.belvitia.prontipagos.notificationCenter.domain.NotificationCenterApiClient
import com.belvitia.prontipagos.notificationCenter.domain.NotificationReadTO
import com.belvitia.prontipagos.notificationCenter.domain.PaginatedNotificationResponseTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationCenterApiService(
    notificationCenterApiClient: NotificationCenterApiClient
) {
    val apiClient = notificationCenterApiClient

    suspend fun listNotifications(pageSize: Int, page: Int): ResponseItem<PaginatedNotificationResponseTO>? {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val call = apiClient.listNotifications(pageSize = pageSize, page = page)
                // body() yields null for a non-success status, so an error reply also returns null
                // instead of throwing.
                return@withContext call.body()
            } catch (e: Exception) {
                null
            }
        }
    }

    suspend fun readNotification(notificationRead: NotificationReadTO): ResponseItem<Boolean>? {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val call = apiClient.readNotification(notificationRead = notificationRead)
                // Follows the same null rules as listNotifications: an error status or an
                // exception both give null.
                return@withContext call.body()
            } catch (e: Exception) {
                null
            }
        }
    }
}
