/*
 * Describes a purchasable balance package decoded from JSON. It holds two amounts, a description,
 * an active flag, audit dates and user ids, and a nested card brand. Gson fills the fields through
 * reflection despite the private setters. When keys are absent, the primitive fields keep 0 or
 * false, while the lateinit references stay unset. Equality, hashing and printing all span the
 * same ten fields.
 */
package com.belvitia.prontipagos.cardPayment.domain

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal
import java.util.Date

class PackagePurchaseBalanceTO{
    @SerializedName("id")
    var id: Long = 0
        private set

    @SerializedName("chargeAmount")
    lateinit var chargeAmount: BigDecimal
        private set

    @SerializedName("sysparAmount")
    lateinit var sysparAmount: BigDecimal
        private set

    @SerializedName("description")
    lateinit var description: String
        private set

    /**
     * The JSON key is isActive, the same as the Kotlin property name. The annotation still applies
     * to the field below despite the blank line between them.
     */
    @SerializedName("isActive")

    var isActive: Boolean = false
        private set


    @SerializedName("dateCreated")
    lateinit var dateCreated: Date
        private set

    @SerializedName("dateAltered")
    lateinit var dateAltered: Date
        private set

    @SerializedName("createUser")
    var createUser: Long = 0
        private set

    @SerializedName("alterUser")
    var alterUser: Long = 0
        private set

    @SerializedName("cardBrandTO")
    lateinit var cardBrandTO: CardBrandTO
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PackagePurchaseBalanceTO)return false

        if (id != other.id)return false
        if (chargeAmount != other.chargeAmount)return false
        if (sysparAmount != other.sysparAmount)return false
        if (description != other.description)return false
        if (isActive != other.isActive)return false
        // Both dates and both user ids take part in equality. A package fetched again after an
        // edit therefore no longer equals the earlier copy, even when its id is the same.
        if (dateCreated != other.dateCreated)return false
        if (dateAltered != other.dateAltered)return false
        if (createUser != other.createUser)return false
        if (alterUser != other.alterUser)return false
        if (cardBrandTO != other.cardBrandTO)return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + chargeAmount.hashCode()
        result = 31 * result + sysparAmount.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + isActive.hashCode()
        result = 31 * result + dateCreated.hashCode()
        result = 31 * result + dateAltered.hashCode()
        result = 31 * result + createUser.hashCode()
        result = 31 * result + alterUser.hashCode()
        result = 31 * result + cardBrandTO.hashCode()
        return result
    }

    override fun toString(): String {
        return "PackagePurchaseBalanceTO(id=$id,"+
                " chargeAmount=$chargeAmount,"+
                " sysparAmount=$sysparAmount,"+
                " description=$description,"+
                " isActive=$isActive,"+
                " dateCreated=$dateCreated,"+
                " dateAltered=$dateAltered,"+
                " createUser=$createUser,"+
                " alterUser=$alterUser,"+
                " cardBrandTO=$cardBrandTO)"
    }


}
