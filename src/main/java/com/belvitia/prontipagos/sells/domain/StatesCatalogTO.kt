/*
 * Holds one state catalog entry: a numeric id and a name.
 */
package com.belvitia.prontipagos.sells.domain

import com.google.gson.annotations.SerializedName

data class StatesCatalogTO(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String
)
