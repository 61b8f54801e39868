/*
 * The data class's generated equals compares all three properties, and the hand-written hashCode
 * uses the same three, so equal instances hash alike.
 */
package com.belvitia.prontipagos.credit.domain

data class CreditType(
    val type: Int,
    val header: String,
    val extraFields: Boolean
) {
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + extraFields.hashCode()
        result = 31 * result + header.hashCode()
        return result
    }

    override fun toString(): String {
        return "CreditType(type=$type, extraFields=$extraFields, header=$header)"
    }
}
