/*
 * Models one sale row of the sells report as Gson maps it from JSON, and gives it value equality
 * over its thirteen constructor fields. The time field is filled from JSON but kept out of equals,
 * hashCode and toString. As a result, two reports that differ only in time compare equal and print
 * alike.
 */
package com.belvitia.prontipagos.helpDesk.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

/**
 * Gson reads and writes the private properties through their backing fields. The JSON keys id,
 * userId, statusId and userName therefore still populate them, even though outside code cannot
 * read them.
 */
class SellReportTO(
    @SerializedName("id")
    private val id: Long,

    @SerializedName("nodeId")
    val nodeId: Long,

    @SerializedName("userId")
    private val userId: Long,

    @SerializedName("amount")
    val amount: BigDecimal,

    @SerializedName("realAmount")
    val realAmount: BigDecimal,

    @SerializedName("reference")
    val reference: String,

    @SerializedName("statusId")
    private val statusId: Long,

    @SerializedName("folio")
    val folio: String,

    @SerializedName("date")
    val date: String,

    @SerializedName("respondeCode")
    val respondeCode: String,

    @SerializedName("userName")
    private val userName: String,

    @SerializedName("mensaje")
    val mensaje: String,

    @SerializedName("productName")
    val productName: String
) : Serializable {
    /** Time of the sale, shown beside its date in the sells report. */
    @SerializedName("time")
    val time: String? = null

    /**
     * Checks identity first, then type, then every constructor field in order. BigDecimal equality
     * also compares scale, so amounts of 10.0 and 10.00 make two reports unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SellReportTO) return false

        if (id != other.id) return false
        if (nodeId != other.nodeId) return false
        if (userId != other.userId) return false
        if (amount != other.amount) return false
        if (realAmount != other.realAmount) return false
        if (reference != other.reference) return false
        if (statusId != other.statusId) return false
        if (folio != other.folio) return false
        if (date != other.date) return false
        if (respondeCode != other.respondeCode) return false
        if (userName != other.userName) return false
        if (mensaje != other.mensaje) return false
        if (productName != other.productName) return false

        return true
    }

    /**
     * Folds the same thirteen fields with a multiplier of 31, which keeps it consistent with
     * equals. For example, id 1 followed by nodeId 2 gives 31 * 1 + 2 = 33 before userId is added.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + nodeId.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + realAmount.hashCode()
        result = 31 * result + reference.hashCode()
        result = 31 * result + statusId.hashCode()
        result = 31 * result + folio.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + respondeCode.hashCode()
        result = 31 * result + userName.hashCode()
        result = 31 * result + mensaje.hashCode()
        result = 31 * result + productName.hashCode()
        return result
    }

    override fun toString(): String {
        return "SellReportTO(id=$id, nodeId=$nodeId, userId=$userId, amount=$amount, realAmount=$realAmount, reference=$reference, statusId=$statusId, folio=$folio, date=$date, respondeCode=$respondeCode, userName=$userName, mensaje=$mensaje, productName=$productName)"
    }


}
