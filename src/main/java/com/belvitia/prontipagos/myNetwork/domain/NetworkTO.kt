/*
 * Holds a node's network record as read from JSON by Gson: its id and node id, its status, payment
 * type, bank, account details, a message and an active flag. The two ids default to 0 and active
 * defaults to false when their keys are absent, but the six lateinit references have no default.
 * equals, hashCode and toString read all nine fields. If the JSON lacks any lateinit field,
 * calling them throws UninitializedPropertyAccessException. Gson sets the fields by reflection;
 * the private setters keep them read-only to other code.
 */
package com.belvitia.prontipagos.myNetwork.domain

import com.belvitia.prontipagos.credit.domain.MessageTO
import com.google.gson.annotations.SerializedName

class NetworkTO {

    @SerializedName("id")
    var id: Long = 0
        private set

    @SerializedName("nodeId")
    var nodeId: Long = 0
        private set

    @SerializedName("networkStatusTO")
    lateinit var networkStatusTO: NetworkStatusTO
        private set

    @SerializedName("paymentTypeTO")
    lateinit var paymentTypeTO: PaymentTypeTO
        private set

    @SerializedName("bankTO")
    lateinit var bankTO: BankTO
        private set

    @SerializedName("standardizedBankCode")
    lateinit var standardizedBankCode: String
        private set

    @SerializedName("accountNumber")
    lateinit var accountNumber: String
        private set

    @SerializedName("messageTO")
    lateinit var messageTO: MessageTO
        private set

    @SerializedName("active")
    var active: Boolean = false
        private set

    /**
     * Returns at the first field that differs, checking id first. Instances with different ids
     * return false before any lateinit field is read.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkTO) return false
        val that = other as NetworkTO
        if (id != that.id) return false
        if (nodeId != that.nodeId) return false
        if (networkStatusTO != that.networkStatusTO) return false
        if (paymentTypeTO != that.paymentTypeTO) return false
        if (bankTO != that.bankTO) return false
        if (standardizedBankCode != that.standardizedBankCode) return false
        if (accountNumber != that.accountNumber) return false
        if (messageTO != that.messageTO) return false
        if (active != that.active) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + nodeId.hashCode()
        result = 31 * result + networkStatusTO.hashCode()
        result = 31 * result + paymentTypeTO.hashCode()
        result = 31 * result + bankTO.hashCode()
        result = 31 * result + standardizedBankCode.hashCode()
        result = 31 * result + accountNumber.hashCode()
        result = 31 * result + messageTO.hashCode()
        result = 31 * result + active.hashCode()
        return result
    }

    override fun toString(): String {
        return "NetworkTO(" +
                "id=$id, " +
                "nodeId=$nodeId, " +
                "networkStatusTO=$networkStatusTO, " +
                "paymentTypeTO=$paymentTypeTO, " +
                "bankTO=$bankTO, " +
                "standardizedBankCode=$standardizedBankCode, " +
                "accountNumber=$accountNumber, " +
                "messageTO=$messageTO, " +
                "active=$active)"
    }

}
