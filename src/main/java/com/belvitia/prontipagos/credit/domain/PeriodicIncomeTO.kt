/*
 * Gson-mapped income bracket bounded by a lower and an upper limit and tied to a periodicity, with
 * an active flag and audit fields for creation and change. Every field is nullable, so callers
 * must handle any value absent from the JSON, and Serializable lets an instance travel in a Bundle
 * or Intent extra.
 */
package com.belvitia.prontipagos.credit.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

data class PeriodicIncomeTO(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("lowerIncomeLimit")
    val lowerIncomeLimit: BigDecimal?,
    @SerializedName("upperIncomeLimit")
    val upperIncomeLimit: BigDecimal?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("periodicity")
    val periodicity: PeriodicityTO?,
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("dateCreated")
    val dateCreated: Date?,
    @SerializedName("dateAltered")
    val dateAltered: Date?,
    @SerializedName("createUser")
    val createUser: Long?,
    @SerializedName("alterUser")
    val alterUser: Long?
): Serializable
