/*
 * Describes one login session as read from JSON. It records the session's owner, its IP address
 * and user agent, its start and last-access times as Long values, a map of clients, and whether it
 * is the current session. All fields are mutable and non-null.
 */
package com.belvitia.prontipagos.myAccount.domain

import com.google.gson.annotations.SerializedName

data class UserSessionTO(
    @SerializedName("id")
    var id: String,
    @SerializedName("username")
    var username: String,
    @SerializedName("userId")
    var userId: String,
    @SerializedName("ipAddress")
    var ipAddress: String,
    @SerializedName("start")
    var start: Long,
    @SerializedName("lastAccess")
    var lastAccess: Long,
    @SerializedName("rememberMe")
    var rememberMe: Boolean,
    @SerializedName("clients")
    var clients: Map<String, String>,
    @SerializedName("userAgent")
    var userAgent: String,
    @SerializedName("current")
    var current: Boolean
)
