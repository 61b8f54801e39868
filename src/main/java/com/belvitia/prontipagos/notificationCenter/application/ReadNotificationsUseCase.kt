/*
 * Forwards a read request to NotificationCenterApiService.readNotification; a null result means
 * the call failed or the reply had no body.
 */
package com.belvitia.prontipagos.notificationCenter.application

import com.belvitia.prontipagos.notificationCenter.domain.NotificationReadTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

class ReadNotificationsUseCase (private val apiService: NotificationCenterApiService){
    suspend fun readNotification(notificationRead: NotificationReadTO): ResponseItem<Boolean>? {
        return apiService.readNotification(notificationRead = notificationRead)
    }
}
