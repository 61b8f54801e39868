/*
 * Reply body of createAccount; only loggedIn is public, while accountCreated stays private.
 */
package com.belvitia.prontipagos.integrations.domain

import com.google.gson.annotations.SerializedName

data class CmCreateUserResponseTO(
    @SerializedName("accountCreated")
    private val accountCreated : Boolean,

    @SerializedName("loggedIn")
    val loggedIn : Boolean
)
