/*
 * Body for validateUsers with email, phone and name, each sent under the same JSON key.
 */
package com.belvitia.prontipagos.integrations.domain

import com.google.gson.annotations.SerializedName

data class ValidateUserRequestTO(

    /**validateUser - Request */
    @SerializedName("email")
    private val email:String,

    @SerializedName("phone")
    private val phone:String,

    @SerializedName("name")
    private val name:String
)
