package com.belvitia.prontipagos.myAccount.domain

import com.google.gson.annotations.SerializedName

/** A way the owner heard of the service (catalogue item). */
data class ChannelCatalogTO(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("name")
    val name: String? = null
) : java.io.Serializable
