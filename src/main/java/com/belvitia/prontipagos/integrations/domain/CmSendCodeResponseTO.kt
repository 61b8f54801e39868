/*
 * Reply to sendCodes; ttl is public, and a missing ttl field decodes as 0.
 */
package com.belvitia.prontipagos.integrations.domain

import com.google.gson.annotations.SerializedName

data class CmSendCodeResponseTO(
    @SerializedName("success")
    private val success: Boolean,

    @SerializedName("ttl")
    val ttl:Int
)
