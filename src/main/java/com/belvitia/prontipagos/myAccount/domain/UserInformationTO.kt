/*
 * Holds a user's profile as Gson maps it to and from JSON, with each field bound to its JSON key
 * by @SerializedName. Every field except active is nullable, so a profile can be built with only
 * some data filled in.
 */
package com.belvitia.prontipagos.myAccount.domain

import com.belvitia.prontipagos.sells.domain.NodeTO
import com.google.gson.annotations.SerializedName

/**
 * nodeTO is the only var, so a node can be attached after construction. Data class equality and
 * copy cover all sixteen primary-constructor fields.
 */
data class UserInformationTO(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("lastName1")
    val lastName1: String?,
    @SerializedName("lastName2")
    val lastName2: String?,
    @SerializedName("phone")
    val phone: Long?,
    @SerializedName("birthdate")
    val birthdate: String?,
    @SerializedName("facebookId")
    val facebookId: String?,
    @SerializedName("genderTO")
    val genderTO: GenderTO?,
    @SerializedName("mobilePhone")
    val mobilePhone: Long?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("carrierTO")
    val carrierTO: CarrierTO?,
    @SerializedName("channelCatalogTO")
    val channelCatalogTO: ChannelCatalogTO?,
    @SerializedName("nodeTO")
    var nodeTO: NodeTO?,
    @SerializedName("birthdateStr")
    val birthdateStr: String?,
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("rcsEnabled")
    val rcsEnabled: Boolean?,

) {
    /**
     * Builds a profile from nine values and fills the rest. Phone, facebookId, carrierTO, nodeTO,
     * birthdateStr and rcsEnabled become null, and active becomes true. For example, a profile
     * built here with id 5 has active == true and phone == null.
     */
    constructor(
        id: Long?,
        name: String?,
        lastName1: String?,
        lastName2: String?,
        birthdate: String?,
        genderTO: GenderTO?,
        mobilePhone: Long?,
        email: String?,
        channelCatalogTO: ChannelCatalogTO?
    ) : this(
        id,
        name,
        lastName1,
        lastName2,
        null,
        birthdate,
        null,
        genderTO,
        mobilePhone,
        email,
        null,
        channelCatalogTO,
        null,
        null,
        true,
        null
    )
}
