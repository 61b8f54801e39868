/*
 * Single-ticket payload from the lookup by id: the list entry's fields plus an attachment URL,
 * with timestamps kept as Strings rather than Date.
 */
package com.belvitia.prontipagos.freshdesk.domain

import com.google.gson.annotations.SerializedName

data class TicketDetailResponseTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("propertiesRequest")
    val propertiesRequest: PropertiesRequestTO,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("archived")
    val archived: Boolean,
    @SerializedName("statusParsed")
    val statusParsed: String,
    @SerializedName("attachmentUrl")
    val attachmentUrl: String,
)
