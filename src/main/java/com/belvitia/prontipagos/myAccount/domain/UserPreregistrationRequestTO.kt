/*
 * Request body for creating a pre-registered user, with user name, msisdn, role id and
 * nameThaRecommends all required and non-null.
 */
package com.belvitia.prontipagos.myAccount.domain

import com.google.gson.annotations.SerializedName

data class UserPreregistrationRequestTO(
    @SerializedName("userName")
    val userName: String,
    @SerializedName("msisdn")
    val msisdn: Long,
    @SerializedName("roleId")
    val roleId: Long,
    @SerializedName("nameThaRecommends")
    val nameThaRecommends: String
)
