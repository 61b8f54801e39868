/*
 * Immutable Gson-mapped bundle of a company type, a user address and a node name, all nullable.
 * Equality and hashing compare the three fields in order. A null field hashes as 0, and two nulls
 * count as equal.
 */
package com.belvitia.prontipagos.myAccount.domain

import com.belvitia.prontipagos.sells.domain.AddressUserTO
import com.google.gson.annotations.SerializedName

class AddressAndCompanyTO(

    @SerializedName("companyTypeTO")
    val companyTypeTO: CompanyTypeTO?,

    @SerializedName("addressUserTO")
    val addressUserTO: AddressUserTO?,

    @SerializedName("nodeName")
    val nodeName: String?

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressAndCompanyTO) return false

        // Delegates to CompanyTypeTO.equals, which compares all seven of its fields.
        if (companyTypeTO != other.companyTypeTO) return false
        if (addressUserTO != other.addressUserTO) return false
        if (nodeName != other.nodeName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = companyTypeTO?.hashCode() ?: 0
        result = 31 * result + (addressUserTO?.hashCode() ?: 0)
        result = 31 * result + (nodeName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AddressAndCompanyTO(companyTypeTO=$companyTypeTO, addressUserTO=$addressUserTO, nodeName=$nodeName)"
    }

}
