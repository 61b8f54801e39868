/*
 * Carries a user's postal address as a Gson-mapped data class, where @SerializedName binds each
 * property to its JSON key so the Kotlin names can change without altering the wire format. Every
 * field except active is nullable, so a partially filled address still maps. The secondary
 * constructor fills the two remaining primary parameters for callers that do not supply them.
 */
package com.belvitia.prontipagos.sells.domain

import com.google.gson.annotations.SerializedName

/**
 * nodeTO is the only var, so a node can be attached after construction, while every other property
 * is fixed once built.
 */
data class AddressUserTO(
        @SerializedName("id")
        val id: Long?,
        @SerializedName("street")
        val street: String?,
        @SerializedName("interiorNumber")
        val interiorNumber: String?,
        @SerializedName("exteriorNumber")
        val exteriorNumber: String?,
        @SerializedName("neighborhood")
        val neighborhood: String?,
        @SerializedName("town")
        val town: String?,
        @SerializedName("state")
        val state: String?,
        @SerializedName("zipCode")
        val zipCode: String?,
        @SerializedName("active")
        val active: Boolean,
        @SerializedName("country")
        val country: CountryTO?,
        @SerializedName("zipCodesCatalogTO")
        val zipCodesCatalogTO: ZipCodesCatalogTO?,
        @SerializedName("nodeTO")
        var nodeTO: NodeTO?
){

        // A new address starts active and without a node assigned.
        constructor(
                id: Long?,
                street: String?,
                interiorNumber: String?,
                exteriorNumber: String?,
                neighborhood: String?,
                town: String?,
                state: String?,
                zipCode: String?,
                country: CountryTO?,
                zipCodesCatalogTO: ZipCodesCatalogTO?
        ) : this(id, street, interiorNumber, exteriorNumber, neighborhood, town, state, zipCode, true, country,
                zipCodesCatalogTO, null)
}
