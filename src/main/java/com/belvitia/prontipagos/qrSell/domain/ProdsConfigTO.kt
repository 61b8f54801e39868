/*
 * Product configuration read from JSON by Gson, which skips the constructor, so absent keys leave
 * discountType and createUser 0, fixedFee and active false, and the nullable fields null.
 */
package com.belvitia.prontipagos.qrSell.domain

import com.belvitia.prontipagos.myAccount.domain.AccountTO
import com.belvitia.prontipagos.sells.domain.ProductTO
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * Only productId has a public getter, and it holds a whole ProductTO object rather than a number;
 * the other fields matter only to equality, hashing, toString and Java serialization.
 */
data class ProdsConfigTO (
    @SerializedName("id")
    private val id: Long?,
    @SerializedName("discount")
    private val discount: BigDecimal?,
    @SerializedName("discountType")
    private val discountType: Int,
    @SerializedName("fee")
    private val fee: BigDecimal?,
    @SerializedName("fixedFee")
    private val fixedFee: Boolean,
    @SerializedName("active")
    private val active: Boolean,
    @SerializedName("dateCreated")
    private val dateCreated: Date?,
    @SerializedName("dateAltered")
    private val dateAltered: Date?,
    @SerializedName("createUser")
    private val createUser: Long,
    @SerializedName("alterUser")
    private val alterUser: Long?,
    @SerializedName("productId")
    val productId: ProductTO?,
    @SerializedName("accountId")
    private val accountId: AccountTO?
): Serializable
