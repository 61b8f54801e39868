/*
 * Gson model for one business activity. Gson fills the private fields from JSON by their
 * serialized names too, but only id and name can be read by callers.
 */
package com.belvitia.prontipagos.integrations.domain

import com.google.gson.annotations.SerializedName

data class BusinessActivitiesTO(
    @SerializedName("active") private val active: Boolean,
    @SerializedName("backendId") private val backendId: String,
    @SerializedName("id") val id: Long,
    @SerializedName("messageBundleKey") private val messageBundleKey: String,
    @SerializedName("name") val name: String,
)
