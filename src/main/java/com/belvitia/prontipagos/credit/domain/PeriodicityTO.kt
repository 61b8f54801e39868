/*
 * Gson-mapped periodicity, the kind a PeriodicIncomeTO refers to; only active is non-nullable
 * here.
 */
package com.belvitia.prontipagos.credit.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PeriodicityTO(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("active")
    val active: Boolean
): Serializable
