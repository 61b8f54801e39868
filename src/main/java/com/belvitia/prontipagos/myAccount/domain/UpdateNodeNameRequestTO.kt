package com.belvitia.prontipagos.myAccount.domain

import com.google.gson.annotations.SerializedName

/** Body of the node (business) name change: the new name. */
data class UpdateNodeNameRequestTO(
    @SerializedName("node")
    val node: String
)
