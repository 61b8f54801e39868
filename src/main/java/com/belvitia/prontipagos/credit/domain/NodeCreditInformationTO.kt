/*
 * Groups a node credit with its file records, its relationship entries and an active flag into one
 * serializable object.
 */
package com.belvitia.prontipagos.credit.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All properties are required vals with no defaults, so Kotlin callers must supply both lists;
 * pass empty lists when there are no entries.
 */
data class NodeCreditInformationTO(@SerializedName("nodeCreditTO") val nodeCreditTO: NodeCreditTO,
                                   @SerializedName("nodeCreditFileList") val nodeCreditFileList: List<NodeCreditFileTO>,
                                   @SerializedName("nodeCreditRelationshipList") val nodeCreditRelationshipList: List<NodeCreditRelationshipTO>,
                                   @SerializedName("active") val active: Boolean): Serializable
