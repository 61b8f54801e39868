/*
 * Describes a wallet node's bank account: a nullable id plus the holder name and standardized bank
 * code.
 */
package com.belvitia.prontipagos.myNetwork.domain

import com.google.gson.annotations.SerializedName

data class WalletNodeTO(
    @SerializedName("id")
    val id: Long?,

    @SerializedName("accountHolderName")
    val accountHolderName: String,

    @SerializedName("standardizedBankCode")
    val standardizedBankCode: String
)
