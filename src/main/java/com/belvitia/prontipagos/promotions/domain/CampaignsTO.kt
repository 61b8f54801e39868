/*
 * Gson-mapped campaign record, where each property is read from the JSON key named in its
 * SerializedName annotation.
 */
package com.belvitia.prontipagos.promotions.domain

import com.google.gson.annotations.SerializedName

/**
 * Only link and secondaryImage are declared nullable, and the activity opens link only when it is
 * present.
 */
data class CampaignsTO(
    @SerializedName("active") val active: Boolean,
    @SerializedName("createUser") val createUser: Long,
    @SerializedName("dateCreated") val dateCreated: String,
    @SerializedName("endDate") val endDate: String,
    @SerializedName("id") val id: Long,
    @SerializedName("image") val image: String,
    @SerializedName("link") val link: String?,
    @SerializedName("secondaryImage") val secondaryImage: String?,
    @SerializedName("startDate") val startDate: String,
    @SerializedName("text") val text: String,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("iconUrl") val iconUrl: String
)
