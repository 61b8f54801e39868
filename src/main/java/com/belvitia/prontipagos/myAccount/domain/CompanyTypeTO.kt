/*
 * Gson-mapped company type record. id and name are readable but settable only inside the class,
 * and the other five fields are private. All seven fields feed equals, hashCode and toString. name
 * and both dates are lateinit, so any of these three methods throws
 * UninitializedPropertyAccessException if the JSON lacked one of them.
 */
package com.belvitia.prontipagos.myAccount.domain

import com.google.gson.annotations.SerializedName

import java.util.Date

class CompanyTypeTO {

    /**
     * The private set on the line below, separated by a blank line, still belongs to this
     * property.
     */
    @SerializedName("id")
    var id: Long = 0

        private set

    @SerializedName("name")
    lateinit var name: String
        private set

    @SerializedName("active")
    private var active: Boolean = false

    @SerializedName("dateCreated")
    private lateinit var dateCreated: Date

    @SerializedName("dateAltered")
    private lateinit var dateAltered: Date

    @SerializedName("createUser")
    private var createUser: Long = 0L

    @SerializedName("alterUser")
    private var alterUser: Long = 0L

    /**
     * Date equality compares down to the millisecond, so two records differing only in
     * milliseconds of dateAltered are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompanyTypeTO) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (active != other.active) return false
        if (dateCreated != other.dateCreated) return false
        if (dateAltered != other.dateAltered) return false
        if (createUser != other.createUser) return false
        if (alterUser != other.alterUser) return false

        return true
    }

    /**
     * Folds the fields in declaration order, each step multiplying by 31 and adding the next hash.
     * For example, id 1 gives 1, and Boolean contributes 1231 for true or 1237 for false.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + active.hashCode()
        result = 31 * result + dateCreated.hashCode()
        result = 31 * result + dateAltered.hashCode()
        result = 31 * result + createUser.hashCode()
        result = 31 * result + alterUser.hashCode()
        return result
    }

    override fun toString(): String {
        return "CompanyTypeTO(id=$id, name=$name, active=$active, dateCreated=$dateCreated, dateAltered=$dateAltered, createUser=$createUser, alterUser=$alterUser)"
    }


}
