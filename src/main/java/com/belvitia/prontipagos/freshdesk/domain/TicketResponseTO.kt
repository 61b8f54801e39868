/*
 * One entry of the ticket list: id, nested properties, archive flag and parsed status, with
 * timestamps left as unparsed Strings.
 */
package com.belvitia.prontipagos.freshdesk.domain

import com.google.gson.annotations.SerializedName

data class TicketResponseTO(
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
)
