/*
 * Holds one page of notifications with the server's total count, page size and page number, as
 * Gson reads it from the list endpoint.
 */
package com.belvitia.prontipagos.notificationCenter.domain

import com.google.gson.annotations.SerializedName

data class PaginatedNotificationResponseTO(
    @SerializedName("totalNotifications")
    var totalNotifications: Long,
    @SerializedName("pageSize")
    var pageSize: Int,
    @SerializedName("page")
    var page: Int,
    @SerializedName("notifications")
    var notifications: List<NotificationCenterTO>
)
