/*
 * Holds one daily statement snapshot of a node credit. It includes the credit amount, available
 * credit with and without commission, statement debt, payments and current client debt as
 * BigDecimal. The statement and payment dates are preformatted strings.
 */
package com.belvitia.prontipagos.credit.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * The SerializedName strings, such as the spelling nodeCrediId, set the JSON keys, not the
 * property names. Every field defaults to null, so a no-argument constructor exists.
 */
data class NodeCreditStatementDailyTO(@SerializedName("nodeCrediId") var nodeCrediId: Long? = null,
                                      @SerializedName("creditAmount") var creditAmount: BigDecimal? = null,
                                      @SerializedName("availableCreditWithOutComission") var availableCreditWithOutComission: BigDecimal? = null,
                                      @SerializedName("availableCreditWithComission") var availableCreditWithComission: BigDecimal? = null,
                                      @SerializedName("statementDebtAmount") var statementDebtAmount: BigDecimal? = null,
                                      @SerializedName("formattedStatementDate") var formattedStatementDate: String? = null,
                                      @SerializedName("formattedPaymentDate") var formattedPaymentDate: String? = null,
                                      @SerializedName("payments") var payments: BigDecimal? = null,
                                      @SerializedName("currentClientDebt") var currentClientDebt: BigDecimal? = null): Serializable
