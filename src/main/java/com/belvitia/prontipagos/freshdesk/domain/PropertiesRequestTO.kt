/*
 * Gson-mapped ticket properties nested in both the ticket list and ticket detail responses; every
 * value, the creation date included, stays a non-null String, so nothing here parses dates or
 * priorities.
 */
package com.belvitia.prontipagos.freshdesk.domain

import com.google.gson.annotations.SerializedName

data class PropertiesRequestTO(
    @SerializedName("subject")
    val subject: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("hsTicketPriority")
    val hsTicketPriority: String,
    @SerializedName("hsPipeline")
    val hsPipeline: String,
    @SerializedName("hsPipelineStage")
    val hsPipelineStage: String,
    @SerializedName("hsCreatedate")
    val hsCreatedate: String,
    @SerializedName("canalContacto")
    val canalContacto: String,
    @SerializedName("departamentoResponsable")
    val departamentoResponsable: String,
    @SerializedName("tipoSolicitud")
    val tipoSolicitud: String,
)
