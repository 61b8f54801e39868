/*
 * Pairs a product-type commission id with its showTicket flag, as one item of the list that
 * ProductTypeComissionSaveRequestTO sends. Both fields are non-null, so equality and hash never
 * meet a null.
 */
package com.belvitia.prontipagos.myAccount.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ProductTypeComissionSaveTO(
    @SerializedName("productTypeCommissionId")
    private val productTypeCommissionId: Long,
    @SerializedName("showTicket")
    private val showTicket: Boolean
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ProductTypeComissionSaveTO) return false

        if (productTypeCommissionId != other.productTypeCommissionId) return false
        if (showTicket != other.showTicket) return false

        return true
    }

    /**
     * Worked example: with id 1 and showTicket true, the Long hash of 1 is 1, and Boolean true
     * hashes to 1231, giving 31 * 1 + 1231 = 1262.
     */
    override fun hashCode(): Int {
        var result = productTypeCommissionId.hashCode()
        result = 31 * result + showTicket.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductTypeComissionSaveTO(productTypeCommissionId=$productTypeCommissionId, showTicket=$showTicket)"
    }

}
