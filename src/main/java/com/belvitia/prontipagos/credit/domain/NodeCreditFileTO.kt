/*
 * Carries one file record linked to a node credit. It bundles the document, its status, a message
 * and the attached file. Gson SerializedName annotations set each JSON key.
 */
package com.belvitia.prontipagos.credit.domain

import com.belvitia.prontipagos.reportBuy.domain.FileTO
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. All fields
 * are mutable vars, and active is false unless it is supplied.
 */
data class NodeCreditFileTO(@SerializedName("id") var id: Long? = null,
                            @SerializedName("nodeCreditId") var nodeCreditId: Long? = null,
                            @SerializedName("documentTO") var documentTO: DocumentTO? = null,
                            @SerializedName("documentStatusTO") var documentStatusTO: DocumentStatusTO? = null,
                            @SerializedName("messageTO") var messageTO: MessageTO? = null,
                            @SerializedName("fileTO") var fileTO: FileTO? = null,
                            @SerializedName("active") var active: Boolean = false): Serializable
