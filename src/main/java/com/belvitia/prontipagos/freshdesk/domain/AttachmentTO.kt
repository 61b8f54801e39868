/*
 * Gson-mapped description of one file attached to a conversation message; each JSON key matches
 * its property name, and both timestamps arrive as Date.
 */
package com.belvitia.prontipagos.freshdesk.domain

import com.google.gson.annotations.SerializedName

import java.util.Date

data class AttachmentTO(
    @SerializedName("id")
    val id: Long,
    @SerializedName("attachmentUrl")
    val attachmentUrl: String,
    @SerializedName("size")
    val size: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("createdAt")
    val createdAt: Date,
    @SerializedName("updatedAt")
    val updatedAt: Date
)
