/*
 * Describes a user role as Gson reads it from JSON, with each key bound by @SerializedName; all
 * five properties are declared non-null.
 */
package com.belvitia.prontipagos.referenced.domain

import com.google.gson.annotations.SerializedName

data class RoleTO(
    @SerializedName("active") val active: Boolean,
    @SerializedName("dateCreated") val dateCreated: String,
    @SerializedName("description") val description: String,
    @SerializedName("id") val id: Long,
    @SerializedName("visible") val visible: Boolean,
)
