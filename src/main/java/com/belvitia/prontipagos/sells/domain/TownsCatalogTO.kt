/*
 * Maps a town catalog entry from JSON by id and name, nesting its state.
 */
package com.belvitia.prontipagos.sells.domain

import com.google.gson.annotations.SerializedName

data class TownsCatalogTO(

    @SerializedName("id")
    var id: Long,

    @SerializedName("name")
    var name: String,

    @SerializedName("statesCatalogTO")
    var statesCatalogTO: StatesCatalogTO
)
