/*
 * Gson model of an assignment result that exposes only its id and keeps its name private.
 */
package com.belvitia.prontipagos.integrations.domain

import com.google.gson.annotations.SerializedName

data class CMAssignedTO(
    @SerializedName("id") val id: Long,
    @SerializedName("name") private val name: String
)
