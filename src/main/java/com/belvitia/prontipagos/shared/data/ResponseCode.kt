/*
 * Gson-mapped record of a response code with its message key and description.
 */
package com.belvitia.prontipagos.shared.data

import com.google.gson.annotations.SerializedName

data class ResponseCode(
    @SerializedName("code")
    val code: Int,
    @SerializedName("messageKey")
    val messageKey: String,
    @SerializedName("description")
    val description: String
)
