/*
 * Represents a commission for one product type. Its id, product type and amount are publicly
 * readable but can be set only inside this class. No code here assigns them, so their values come
 * from deserialization.
 */
package com.belvitia.prontipagos.myAccount.domain

import com.belvitia.prontipagos.sells.domain.ProductTypeTO
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

class ProductTypeCommission : Serializable {

    @SerializedName("id")
    var id: Long = 0
        private set

    /**
     * This lateinit property, like commission, throws UninitializedPropertyAccessException if read
     * before it is assigned, and equals, hashCode and toString read both of them.
     */
    @SerializedName("productTypeTO")
    lateinit var productTypeTO: ProductTypeTO
        private set

    @SerializedName("commission")
    lateinit var commission: BigDecimal
        private set

    @SerializedName("active")
    private var active: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ProductTypeCommission) return false

        if (id != other.id) return false
        if (productTypeTO != other.productTypeTO) return false
        // BigDecimal equality also compares scale, so commissions of 1.0 and 1.00 make the objects
        // unequal.
        if (commission != other.commission) return false
        if (active != other.active) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + productTypeTO.hashCode()
        result = 31 * result + commission.hashCode()
        result = 31 * result + active.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductTypeCommission(id=$id, productTypeTO=$productTypeTO, commission=$commission, active=$active)"
    }

}
