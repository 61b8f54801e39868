/*
 * Wraps a single node credit id as a serializable request body.
 */
package com.belvitia.prontipagos.credit.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NodeCreditRequestTO(@SerializedName("nodeCreditId") val nodeCreditId: Long): Serializable
