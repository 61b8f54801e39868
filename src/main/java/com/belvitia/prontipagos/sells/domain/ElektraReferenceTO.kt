/*
 * Wraps a single required reference string for JSON mapping.
 */
package com.belvitia.prontipagos.sells.domain

import com.google.gson.annotations.SerializedName

data class ElektraReferenceTO(
        @SerializedName("reference")
        val reference: String
)
