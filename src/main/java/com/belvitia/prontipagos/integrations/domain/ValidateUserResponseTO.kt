/*
 * Reply to validateUsers giving a user id and separate flags for email and phone; absent flags
 * decode as false.
 */
package com.belvitia.prontipagos.integrations.domain

import com.google.gson.annotations.SerializedName

data class ValidateUserResponseTO (
    @SerializedName("id")
    val id : Long,

    @SerializedName("validEmail")
    val validEmail : Boolean,

    @SerializedName("validPhone")
    val validPhone : Boolean
)
