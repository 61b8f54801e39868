/*
 * Holds a node record that Gson decodes from JSON, with a NodeTypeTO and an optional InvoiceType
 * nested inside.
 */
package com.belvitia.prontipagos.referenced.domain

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields without honouring Kotlin nullability, so a non-null property can still hold
 * null when the JSON omits its key.
 */
data class NodeTO(
    @SerializedName("alterUser")
    val alterUser: Long,
    @SerializedName("applyPromotions")
    val applyPromotions: Boolean,
    @SerializedName("canOperate")
    val canOperate: Boolean,
    @SerializedName("code")
    val code: String,
    @SerializedName("createdUser")
    val createdUser: Long,
    @SerializedName("dateCreated")
    val dateCreated: String,
    @SerializedName("dateAltered")
    val dateAltered: String,
    @SerializedName("firstDeposit")
    val firstDeposit: Boolean,
    @SerializedName("id")
    val id: Long,
    @SerializedName("invoiceTypeId")
    val invoiceType: InvoiceType?,
    @SerializedName("invoiceRequired")
    val invoiceRequired: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("nodeTypeTO")
    val nodeTypesTO: NodeTypeTO,
    @SerializedName("platformId")
    val platformId: Long,
    @SerializedName("sentWelcome")
    val sentWelcome: Boolean,
    @SerializedName("sponsoredData")
    val sponsoredData: Boolean,
    @SerializedName("rfc")
    val rfc: String
)
