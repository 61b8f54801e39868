/*
 * Body that validateCodes posts: the code request's id, platform and receiver plus pinCode and the
 * user's email, phone and name, all private and read only by serialization.
 */
package com.belvitia.prontipagos.integrations.domain

import com.google.gson.annotations.SerializedName

data class CmValidateCodeRequestTO(

    @SerializedName("id")
    private val id:Long,

    @SerializedName("platform")
    private val platform:Int,

    @SerializedName("receiver")
    private val receiver:String,

    @SerializedName("pinCode")
    private val pinCode:String,

    @SerializedName("email")
    private val email:String,

    @SerializedName("phone")
    private val phone:String,

    @SerializedName("name")
    private val name:String,
)
