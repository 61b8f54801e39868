package com.belvitia.prontipagos.myNetwork.domain

import com.google.gson.annotations.SerializedName

/**
 * Gson maps a bank record from these JSON keys. A missing key leaves its field as null, 0 or false
 * even though the types are non-null.
 */
data class BankTO(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("active") val active: Boolean,
    @SerializedName("bankNetwork") val bankNetwork: Boolean,
)
