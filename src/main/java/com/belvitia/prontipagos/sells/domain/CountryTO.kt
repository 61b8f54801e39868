/*
 * Describes a country record together with nullable audit fields for creation and change.
 */
package com.belvitia.prontipagos.sells.domain

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so CountryTO() builds a country with id 1 and nothing else set.
 */
data class CountryTO (
        @SerializedName("id") val id: Long? = 1,
        @SerializedName("name") val name: String? = null,
        @SerializedName("nationality") val nationality: String? = null,
        @SerializedName("dateCreated") val dateCreated: Date? = null,
        @SerializedName("dateAltered") val dateAltered: Date? =  null,
        @SerializedName("createUser") val createUser: Long? = null,
        @SerializedName("alterUser") val alterUser: Long? =  null
)
