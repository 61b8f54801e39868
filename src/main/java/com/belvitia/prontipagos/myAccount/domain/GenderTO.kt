package com.belvitia.prontipagos.myAccount.domain

import com.google.gson.annotations.SerializedName

/** A gender of the owner's personal data (catalogue item). */
data class GenderTO(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("name")
    val name: String? = null
) : java.io.Serializable
