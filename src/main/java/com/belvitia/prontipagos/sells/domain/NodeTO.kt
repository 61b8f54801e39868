/*
 * Identifies a node by a required id, with name defaulting to an empty string when the constructor
 * is not given one.
 */
package com.belvitia.prontipagos.sells.domain

import com.google.gson.annotations.SerializedName

data class NodeTO(
        @SerializedName("id")
        val id: Long,
        @SerializedName("name")
        val name: String="")
