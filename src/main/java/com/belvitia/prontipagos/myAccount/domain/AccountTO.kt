/*
 * Gson-mapped account record holding an id and two BigDecimal balances. Only the id is exposed.
 * The balances take part only in equality, hashing and toString, and reading them before Gson sets
 * them throws UninitializedPropertyAccessException.
 */
package com.belvitia.prontipagos.myAccount.domain

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

class AccountTO {
    @SerializedName("id")
    private var id: Long = 0L

    @SerializedName("startBalance")
    private lateinit var startBalance: BigDecimal

    @SerializedName("endBalance")
    private lateinit var endBalance: BigDecimal

    fun getId(): Long = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountTO) return false

        if (id != other.id) return false
        // BigDecimal.equals also compares scale, so a startBalance of 1.0 differs from one of 1.00
        // and the two accounts are unequal.
        if (startBalance != other.startBalance) return false
        if (endBalance != other.endBalance) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + startBalance.hashCode()
        result = 31 * result + endBalance.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountTO(id=$id, startBalance=$startBalance, endBalance=$endBalance)"
    }

}
