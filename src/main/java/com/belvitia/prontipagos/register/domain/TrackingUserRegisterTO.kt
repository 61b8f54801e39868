/*
 * Pre-registration result: token, expiry Date, the phone and email codes with their attempt
 * counts, a status object and a notification channel.
 */
package com.belvitia.prontipagos.register.domain

import com.google.gson.annotations.SerializedName
import java.util.Date

data class TrackingUserRegisterTO(
    @SerializedName("id") private var id: Long,
    @SerializedName("token") val token: String,
    @SerializedName("expireDate") private var expireDate: Date,
    @SerializedName("code") private var code: String,
    @SerializedName("email") private var email: String,
    @SerializedName("additionalInfo") private var additionalInfo: String,
    @SerializedName("statusUserRegisterTO") private var statusUserRegisterTO: StatusUserRegisterTO,
    @SerializedName("attempts") private var attempts: Int,
    @SerializedName("codeEmail") private var codeEmail: String,
    @SerializedName("attemptsEmail") private var attemptsEmail: Int,
    @SerializedName("notificationChannelTO") private var notificationChannelTO: NotificationChannelTO,
)
