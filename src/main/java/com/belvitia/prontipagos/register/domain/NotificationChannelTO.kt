package com.belvitia.prontipagos.register.domain

import com.google.gson.annotations.SerializedName

/** The channel a sign-up code goes by (catalogue item, e.g. SMS). */
data class NotificationChannelTO(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("name")
    val name: String? = null
) : java.io.Serializable
