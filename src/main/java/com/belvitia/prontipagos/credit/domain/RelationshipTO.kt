/*
 * Gson-mapped relationship option with a sort value and an active flag; all four fields are
 * declared non-nullable.
 */
package com.belvitia.prontipagos.credit.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RelationshipTO(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("sort")
    val sort: Int,
    @SerializedName("active")
    val active: Boolean
): Serializable
