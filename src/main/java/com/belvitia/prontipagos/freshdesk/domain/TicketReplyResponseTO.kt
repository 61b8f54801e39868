/*
 * Result of posting a reply: a success flag and numeric source.
 */
package com.belvitia.prontipagos.freshdesk.domain

import com.google.gson.annotations.SerializedName

data class TicketReplyResponseTO(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("source")
    val source: Long,
)
