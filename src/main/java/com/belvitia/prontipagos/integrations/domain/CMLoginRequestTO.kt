/*
 * Login request body whose email and password Gson writes to JSON under those keys.
 */
package com.belvitia.prontipagos.integrations.domain

import com.google.gson.annotations.SerializedName

data class CMLoginRequestTO(
    @SerializedName("email") private val email: String,
    @SerializedName("password") private val password: String
)
