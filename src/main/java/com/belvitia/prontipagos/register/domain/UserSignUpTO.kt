/*
 * Holds a new user's personal, contact and password data, nested in the registration request; the
 * password is serialized under the key pwd.
 */
package com.belvitia.prontipagos.register.domain

import com.google.gson.annotations.SerializedName

data class UserSignUpTO(
    @SerializedName("name")
    val name: String,
    @SerializedName("firstLastName")
    val firstLastName: String,
    @SerializedName("secondLastName")
    val secondLastName: String = "",
    @SerializedName("email")
    val email: String,
    @SerializedName("userPhoneTO")
    val userPhoneTO: UserPhoneTO,
    @SerializedName("pwd")
    val password: String
)
