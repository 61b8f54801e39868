package com.belvitia.prontipagos.register.domain

import com.google.gson.annotations.SerializedName

/** The state of a self sign-up (catalogue item). */
data class StatusUserRegisterTO(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("name")
    val name: String? = null
) : java.io.Serializable
