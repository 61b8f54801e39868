/*
 * Request body carrying a single enabled flag, which defaults to true when built without an
 * argument.
 */
package com.belvitia.prontipagos.myAccount.domain

import com.google.gson.annotations.SerializedName

data class UserUpdateEnabledRequestTO(
    @SerializedName("enabled")
    val enabled: Boolean = true
)
