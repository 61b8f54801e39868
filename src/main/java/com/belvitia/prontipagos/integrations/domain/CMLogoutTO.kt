/*
 * Request body carrying only an email, which Gson serializes under the key email.
 */
package com.belvitia.prontipagos.integrations.domain

import com.google.gson.annotations.SerializedName

data class CMLogoutTO(
    @SerializedName("email") private val email: String
)
