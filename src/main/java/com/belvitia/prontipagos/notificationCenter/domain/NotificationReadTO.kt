/*
 * Request body that names the notification to mark; read defaults to true when omitted.
 */
package com.belvitia.prontipagos.notificationCenter.domain

import com.google.gson.annotations.SerializedName

data class NotificationReadTO(
    @SerializedName("notificationId")
    val notificationId: Long,
    @SerializedName("read")
    val read: Boolean = true,
)
