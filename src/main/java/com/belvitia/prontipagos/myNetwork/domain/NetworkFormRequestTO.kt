/*
 * Builds the payment-details form sent for a network: a required payment type id, plus an optional
 * bank id, account holder name, standardized bank code and account number. Values enter only
 * through the constructor and are private with no getters. They are read back only by Gson
 * serialization, equals, hashCode and toString.
 */
package com.belvitia.prontipagos.myNetwork.domain

import com.google.gson.annotations.SerializedName

/**
 * By default Gson leaves null fields out of the JSON, so an unset bank field is omitted rather
 * than sent as null, unless the Gson instance is built with serializeNulls.
 */
class NetworkFormRequestTO(@field:SerializedName("paymentTypeId") private val paymentTypeId: Long,
                           @field:SerializedName("bankId") private val bankId: Long?,
                           @field:SerializedName("accountHolderName") private val accountHolderName: String?,
                           @field:SerializedName("standardizedBankCode") private val standardizedBankCode: String?,
                           @field:SerializedName("accountNumber") private val accountNumber: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkFormRequestTO) return false
        val that = other as NetworkFormRequestTO?
        if (paymentTypeId != that!!.paymentTypeId) return false
        if (bankId != that.bankId) return false
        if (accountHolderName != that.accountHolderName) return false
        if (standardizedBankCode != that.standardizedBankCode) return false
        if (accountNumber != that.accountNumber) return false
        return true
    }

    override fun hashCode(): Int {
        var result = paymentTypeId.hashCode()
        // Each null field adds 0, but the hash is still multiplied by 31 at that step.
        result = 31 * result + (bankId?.hashCode() ?: 0)
        result = 31 * result + (accountHolderName?.hashCode() ?: 0)
        result = 31 * result + (standardizedBankCode?.hashCode() ?: 0)
        result = 31 * result + (accountNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NetworkFormRequestTO(" +
                "paymentTypeId=$paymentTypeId, " +
                "bankId=$bankId, " +
                "accountHolderName=$accountHolderName, " +
                "standardizedBankCode=$standardizedBankCode, " +
                "accountNumber=$accountNumber)"
    }

}
