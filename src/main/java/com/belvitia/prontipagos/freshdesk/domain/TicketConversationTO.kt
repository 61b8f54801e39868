/*
 * One message of a ticket conversation; unlike the other types, its JSON keys are snake_case.
 */
package com.belvitia.prontipagos.freshdesk.domain

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * agent_name and attachments are the only nullable fields here.
 */
data class TicketConversationTO(
    @SerializedName("user_id")
    val user_id: Long,
    @SerializedName("body_text")
    val body_text: String,
    @SerializedName("created_at")
    val created_at: Date,
    @SerializedName("agent_name")
    val agent_name: String?,
    @SerializedName("attachments")
    val attachments: List<AttachmentTO>?,
    @SerializedName("source")
    val source: Long,
)
