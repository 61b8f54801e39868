package com.belvitia.prontipagos.sells.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A product type of the catalogue (airtime, services, ...); its id is the CATEGORYEXTRA the sell
 * screens open with.
 */
data class ProductTypeTO(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("active")
    val active: Boolean
) : Serializable
