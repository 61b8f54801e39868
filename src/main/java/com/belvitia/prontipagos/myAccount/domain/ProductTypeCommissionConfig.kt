/*
 * Links an account to a ProductTypeCommission along with its showTicket setting and audit fields.
 * Code can set only the commission: the constructor assigns it and the public var can replace it.
 * Every other field starts null and is read-only, so its value can come only from deserialization.
 * equals and hashCode cover all nine fields, so they rely on AccountTO and ProductTypeCommission
 * defining equality by value.
 */
package com.belvitia.prontipagos.myAccount.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

class ProductTypeCommissionConfig(productTypeCommissionTO: ProductTypeCommission) : Serializable {

    @SerializedName("id")
    private val id: Long? = null

    @SerializedName("accountTO")
    private val accountTO: AccountTO? = null

    /**
     * A public var, so code can swap in another commission or null after construction, and doing
     * so changes equality and hash.
     */
    @SerializedName("productTypeCommissionTO")
    var productTypeCommissionTO: ProductTypeCommission? = productTypeCommissionTO

    /**
     * Nullable Boolean with three states: null when the JSON gave no value, otherwise true or
     * false.
     */
    @SerializedName("showTicket")
    val showTicket: Boolean? = null

    @SerializedName("active")
    private val active: Boolean? = null

    /**
     * Date equality compares the exact millisecond instant, so timestamps that differ by a
     * fraction of a second make configs unequal.
     */
    @SerializedName("dateCreated")
    private val dateCreated: Date? = null

    @SerializedName("dateAltered")
    private val dateAltered: Date? = null

    @SerializedName("createUser")
    private val createUser: Long? = null

    @SerializedName("alterUser")
    private val alterUser: Long? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ProductTypeCommissionConfig) return false

        if (id != other.id) return false
        if (accountTO != other.accountTO) return false
        if (productTypeCommissionTO != other.productTypeCommissionTO) return false
        if (showTicket != other.showTicket) return false
        if (active != other.active) return false
        if (dateCreated != other.dateCreated) return false
        if (dateAltered != other.dateAltered) return false
        if (createUser != other.createUser) return false
        if (alterUser != other.alterUser) return false

        return true
    }

    /**
     * Worked example: if only productTypeCommissionTO is set with hash h, the two leading nulls
     * leave 0, that field makes h, and the six fields after it each multiply by 31. The result is
     * h * 31^6, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (accountTO?.hashCode() ?: 0)
        result = 31 * result + (productTypeCommissionTO?.hashCode() ?: 0)
        result = 31 * result + (showTicket?.hashCode() ?: 0)
        result = 31 * result + (active?.hashCode() ?: 0)
        result = 31 * result + (dateCreated?.hashCode() ?: 0)
        result = 31 * result + (dateAltered?.hashCode() ?: 0)
        result = 31 * result + (createUser?.hashCode() ?: 0)
        result = 31 * result + (alterUser?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductTypeCommissionConfig(id=$id, accountTO=$accountTO, productTypeCommissionTO=$productTypeCommissionTO, showTicket=$showTicket, active=$active, dateCreated=$dateCreated, dateAltered=$dateAltered, createUser=$createUser, alterUser=$alterUser)"
    }


}
