/*
 * Reply to validateCodes; success is false when the field is absent.
 */
package com.belvitia.prontipagos.integrations.domain

import com.google.gson.annotations.SerializedName

data class CmValidateCodeResponseTO(
    @SerializedName("success")
    val success:Boolean,
)
