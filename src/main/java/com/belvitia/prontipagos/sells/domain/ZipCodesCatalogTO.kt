/*
 * Maps a zip code entry to its township and nested town, which nests a state; private typeTownship
 * is reachable only through Gson.
 */
package com.belvitia.prontipagos.sells.domain

import com.google.gson.annotations.SerializedName

data class ZipCodesCatalogTO(

    @SerializedName("id")
    var id: Long,

    @SerializedName("zipCode")
    var zipCode: String,

    @SerializedName("township")
    var township: String,

    @SerializedName("typeTownship")
    private var typeTownship: String,

    @SerializedName("townsCatalogTO")
    var townsCatalogTO: TownsCatalogTO

)
