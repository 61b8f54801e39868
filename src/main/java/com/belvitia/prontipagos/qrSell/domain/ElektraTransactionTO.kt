package com.belvitia.prontipagos.qrSell.domain

import com.belvitia.prontipagos.cardPayment.domain.SellChannelTO
import com.belvitia.prontipagos.myAccount.domain.AccountTO
import com.google.gson.annotations.SerializedName

import java.math.BigDecimal
import java.time.LocalDateTime

/**
 * Mirrors the transaction JSON key for key. Gson fills it by reflection without running the
 * constructor. An absent key leaves a nullable field null and makes discountType 0 and fixedFee or
 * active false. Public getters cover id, reference, buyAmount, withdrawalAmount, authFolio, the status,
 * prodsConfigTO, operationDate, accountNumber and createUser. The rest only count in equality and
 * toString.
 */
data class ElektraTransactionTO (

    @SerializedName("id")
    val id: Long?,
    @SerializedName("reference")
    val reference: String?,
    @SerializedName("buyAmount")
    val buyAmount: BigDecimal?,
    @SerializedName("withdrawalAmount")
    val withdrawalAmount: BigDecimal?,
    @SerializedName("authFolio")
    val authFolio: String?,
    @SerializedName("elektraTransactionStatusTO")
    val elektraTransactionStatusTO: ElektraTransactionStatusTO?,
    @SerializedName("elektraResponseCodeTO")
    private val elektraResponseCodeTO: ElektraResponseCodeTO?,
    @SerializedName("sysparStatusTransactionId")
    private val sysparStatusTransactionId: Long?,
    @SerializedName("accountTO")
    private val accountTO: AccountTO?,
    @SerializedName("prodsConfigTO")
    val prodsConfigTO: ProdsConfigTO?,
    @SerializedName("discount")
    private val discount: BigDecimal?,
    @SerializedName("discountType")
    private val discountType: Int,
    @SerializedName("fee")
    private val fee: BigDecimal?,
    @SerializedName("fixedFee")
    private val fixedFee: Boolean,
    @SerializedName("sellChannelTO")
    private val sellChannelTO: SellChannelTO?,
    @SerializedName("operationDate")
    val operationDate: LocalDateTime?,
    @SerializedName("accountNumber")
    val accountNumber: String?,
    @SerializedName("elektraSellChannelTO")
    private val elektraSellChannelTO: ElektraSellChannelTO?,
    @SerializedName("socialProgram")
    private val socialProgram: String?,
    @SerializedName("active")
    private val active: Boolean,
    @SerializedName("dateCreated")
    private val dateCreated: LocalDateTime?,
    @SerializedName("createUser")
    val createUser: Long?
)
