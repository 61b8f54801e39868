/*
 * Holds one notification record as Gson maps it from the server's JSON. The payload stays an
 * untyped map from key to value, and the dates become java.util.Date. Serializable lets the record
 * be written with Java serialization.
 */
package com.belvitia.prontipagos.notificationCenter.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class NotificationCenterTO (
    @SerializedName("id")
    var id: Long,
    @SerializedName("payload")
    var payload: Map<String, Any>,
    @SerializedName("nodeId")
    var nodeId: Long,
    @SerializedName("userId")
    var userId: Long,
    @SerializedName("read")
    var read: Boolean,
    @SerializedName("dateRead")
    var dateRead: Date,
    @SerializedName("active")
    var active: Boolean,
    @SerializedName("dateCreated")
    var dateCreated: Date,
    @SerializedName("dateAltered")
    var dateAltered: Date,
    @SerializedName("createUser")
    var createUser: Long,
    @SerializedName("alterUser")
    var alterUser: Long
): Serializable
