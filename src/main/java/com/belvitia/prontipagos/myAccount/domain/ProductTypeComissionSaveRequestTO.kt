/*
 * Wraps a list of per-commission showTicket choices under one JSON key, so they can be sent as a
 * single save request body.
 */
package com.belvitia.prontipagos.myAccount.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class ProductTypeComissionSaveRequestTO(
    productTypeComissionSaveTOs: ArrayList<ProductTypeComissionSaveTO>
) : Serializable {

    /**
     * The constructor's ArrayList is stored without a copy, so later changes to that list show up
     * in this request and in its equality.
     */
    @SerializedName("productTypeComissionSaveTOs")
    private val productTypeComissionSaveTOs: List<ProductTypeComissionSaveTO> = productTypeComissionSaveTOs

    /**
     * List equality means the same elements in the same order; reordered lists compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ProductTypeComissionSaveRequestTO) return false

        if (productTypeComissionSaveTOs != other.productTypeComissionSaveTOs) return false

        return true
    }

    override fun hashCode(): Int {
        return productTypeComissionSaveTOs.hashCode()
    }

    override fun toString(): String {
        return "ProductTypeComissionSaveRequestTO(productTypeComissionSaveTOs=$productTypeComissionSaveTOs)"
    }

}
