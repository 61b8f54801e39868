/*
 * Gson model for a business line that nests its business activities as a list. Gson fills the
 * private fields as well, but callers can read only the activities and the name.
 */
package com.belvitia.prontipagos.integrations.domain

import com.google.gson.annotations.SerializedName

data class BusinessLinesTO(
    @SerializedName("active") private val active: Boolean,
    @SerializedName("backendId") private val backendId: String,
    @SerializedName("businessActivities") val businessActivities: List<BusinessActivitiesTO>,
    @SerializedName("id") private val id: Long,
    @SerializedName("messageBundleKey") private val messageBundleKey: String,
    @SerializedName("name") val name: String
)
