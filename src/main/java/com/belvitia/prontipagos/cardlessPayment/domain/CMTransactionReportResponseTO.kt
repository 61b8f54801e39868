/*
 * Holds one transaction from the transactions report as read from JSON, each property bound to its
 * JSON key by @SerializedName. All seventeen properties are vars with defaults, so the class has a
 * no-argument constructor and any key missing from the JSON leaves the empty string or
 * BigDecimal.ZERO in place. Hand-written equals, hashCode and toString cover the same seventeen
 * properties, so instances compare and print by value. CMReportItem.TransactionItem wraps one of
 * these, and its data-class equality relies on this equals.
 */
package com.belvitia.prontipagos.cardlessPayment.domain

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

class CMTransactionReportResponseTO {
    @SerializedName("cardType")
    var cardType: String = ""

    @SerializedName("finalUserEmail")
    var finalUserEmail: String = ""

    @SerializedName("merchantStoreName")
    var merchantStoreName: String = ""

    @SerializedName("operationStatusBackendId")
    var operationStatusBackendId: String = ""

    @SerializedName("operationStatus")
    var operationStatus: String = ""

    @SerializedName("pan")
    var pan: String = ""

    @SerializedName("paymentLinkCode")
    var paymentLinkCode: String = ""

    @SerializedName("paymentLinkConcept")
    var paymentLinkConcept: String = ""

    @SerializedName("product")
    var product: String = ""

    @SerializedName("receiptNumber")
    var receiptNumber: String = ""

    @SerializedName("referenceResponseProcessor")
    var referenceResponseProcessor: String = ""

    /**
     * The three amounts stay BigDecimal so decimal values from JSON keep their exact digits and
     * scale, which matters for equals below.
     */
    @SerializedName("subtotalAmount")
    var subtotalAmount: BigDecimal = BigDecimal.ZERO

    @SerializedName("tip")
    var tip: BigDecimal = BigDecimal.ZERO

    @SerializedName("totalAmount")
    var totalAmount: BigDecimal = BigDecimal.ZERO

    @SerializedName("transactionDate")
    var transactionDate: String = ""

    @SerializedName("transactionId")
    var transactionId: String = ""

    @SerializedName("userEmail")
    var userEmail: String = ""

    /**
     * Equal only when all seventeen properties match; strings compare by content and amounts by
     * BigDecimal.equals, so a tip of 5.0 and one of 5.00 make two transactions unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CMTransactionReportResponseTO) return false
        return cardType == other.cardType &&
            finalUserEmail == other.finalUserEmail &&
            merchantStoreName == other.merchantStoreName &&
            operationStatusBackendId == other.operationStatusBackendId &&
            operationStatus == other.operationStatus &&
            pan == other.pan &&
            paymentLinkCode == other.paymentLinkCode &&
            paymentLinkConcept == other.paymentLinkConcept &&
            product == other.product &&
            receiptNumber == other.receiptNumber &&
            referenceResponseProcessor == other.referenceResponseProcessor &&
            subtotalAmount == other.subtotalAmount &&
            tip == other.tip &&
            totalAmount == other.totalAmount &&
            transactionDate == other.transactionDate &&
            transactionId == other.transactionId &&
            userEmail == other.userEmail
    }

    /**
     * Starts from cardType's hash and, for each further property in equals order, multiplies by 31
     * and adds that property's hash; for two properties with hashes 1 and 2 this gives 31*1+2=33.
     * Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = cardType.hashCode()
        result = 31 * result + finalUserEmail.hashCode()
        result = 31 * result + merchantStoreName.hashCode()
        result = 31 * result + operationStatusBackendId.hashCode()
        result = 31 * result + operationStatus.hashCode()
        result = 31 * result + pan.hashCode()
        result = 31 * result + paymentLinkCode.hashCode()
        result = 31 * result + paymentLinkConcept.hashCode()
        result = 31 * result + product.hashCode()
        result = 31 * result + receiptNumber.hashCode()
        result = 31 * result + referenceResponseProcessor.hashCode()
        result = 31 * result + subtotalAmount.hashCode()
        result = 31 * result + tip.hashCode()
        result = 31 * result + totalAmount.hashCode()
        result = 31 * result + transactionDate.hashCode()
        result = 31 * result + transactionId.hashCode()
        result = 31 * result + userEmail.hashCode()
        return result
    }

    /**
     * Renders every property as name=value in equals order, so the string shows the full record.
     */
    override fun toString(): String {
        return "CMTransactionReportResponseTO(cardType=$cardType, finalUserEmail=$finalUserEmail, " +
            "merchantStoreName=$merchantStoreName, operationStatusBackendId=$operationStatusBackendId, " +
            "operationStatus=$operationStatus, pan=$pan, paymentLinkCode=$paymentLinkCode, " +
            "paymentLinkConcept=$paymentLinkConcept, product=$product, receiptNumber=$receiptNumber, " +
            "referenceResponseProcessor=$referenceResponseProcessor, subtotalAmount=$subtotalAmount, " +
            "tip=$tip, totalAmount=$totalAmount, transactionDate=$transactionDate, " +
            "transactionId=$transactionId, userEmail=$userEmail)"
    }
}
