/*
 * Holds one account's balance figures and its node, which Gson reads from the JSON keys named in
 * each SerializedName. Amounts are BigDecimal, so Gson keeps their decimal digits exactly. The
 * class implements Serializable, so Java serialization can write it as a whole.
 */
package com.belvitia.prontipagos.myActivity.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

/**
 * Every property is a nullable var that defaults to null. A JSON object missing any key therefore
 * leaves that property null, and Kotlin generates a no-argument constructor.
 */
data class AccountSnapshotTO(
    @SerializedName("accountId") var accountId: Long? = null,
    @SerializedName("startBalance") var startBalance: BigDecimal? = null,
    @SerializedName("currentBalance") var currentBalance: BigDecimal? = null,
    @SerializedName("deposits") var deposits: BigDecimal? = null,
    @SerializedName("withdrawals") var withdrawals: BigDecimal? = null,
    @SerializedName("cancelations") var cancelations: BigDecimal? = null,
    @SerializedName("sells") var sells: BigDecimal? = null,
    @SerializedName("reverses") var reverses: BigDecimal? = null,
    @SerializedName("nodeId") var nodeId: Long? = null,
    @SerializedName("nodeName") var nodeName: String? = null,
    @SerializedName("utility") var utility: BigDecimal? = null,
    @SerializedName("promotion") var promotion: BigDecimal? = null,
    @SerializedName("platformFee") var platformFee: BigDecimal? = null,
) : Serializable
