/*
 * Passes the page size and page number straight to NotificationCenterApiService.listNotifications
 * and returns its result, which is null when the request fails.
 */
package com.belvitia.prontipagos.notificationCenter.application

import com.belvitia.prontipagos.notificationCenter.domain.PaginatedNotificationResponseTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

class ListNotificationUseCase (private val apiService: NotificationCenterApiService){
    suspend fun listNotifications(pageSize: Int, page: Int): ResponseItem<PaginatedNotificationResponseTO>? {
        return apiService.listNotifications(pageSize = pageSize, page = page)
    }
}
