/*
 * Tokens returned by the standard confirmation call. Every field is nullable and defaults to null,
 * so a key missing from the JSON leaves that value null.
 */
package com.belvitia.prontipagos.register.domain

import com.google.gson.annotations.SerializedName

data class KeycloakTokenResponse(
    @SerializedName("accessToken") val accessToken: String? = null,
    @SerializedName("expiresIn") private val expiresIn: Int? = null,
    @SerializedName("refreshExpiresIn") private val refreshExpiresIn: Int? = null,
    @SerializedName("refreshToken") val refreshToken: String? = null,
    @SerializedName("tokenType") private val tokenType: String? = null,
    @SerializedName("notBefore") private val notBefore: Int? = null,
    @SerializedName("sessionState") private val sessionState: String? = null,
    @SerializedName("scope") private val scope: String? = null,
)
