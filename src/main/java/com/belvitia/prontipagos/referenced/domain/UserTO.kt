/*
 * Describes a user account as read from JSON, nesting its node and role as NodeTO and RoleTO
 * objects.
 */
package com.belvitia.prontipagos.referenced.domain

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so the non-null types of dateCreated and security2FA and the
 * ussdEnabled default are not guaranteed when a key is missing.
 */
data class UserTO(
    @SerializedName("active") val active: Boolean?,
    @SerializedName("dateCreated") val dateCreated: String,
    @SerializedName("id") val id: Long?,
    @SerializedName("nodeTO") val nodeTO: NodeTO?,
    @SerializedName("roleTO") val roleTO: RoleTO?,
    @SerializedName("userName") val userName: String?,
    @SerializedName("security2FA") val security2FA: Boolean,
    @SerializedName("msisdn") val msisdn: Long?,
    @SerializedName("ussdEnabled") val ussdEnabled: Boolean? = null,
)
