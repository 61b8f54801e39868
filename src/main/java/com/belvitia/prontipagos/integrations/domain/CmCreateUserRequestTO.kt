/*
 * Gson request body for creating a user. Every field is private, so callers set the values through
 * the constructor and cannot read them back. Gson still writes each value under its annotated key.
 */
package com.belvitia.prontipagos.integrations.domain

import com.google.gson.annotations.SerializedName

/**
 * streetSubnumber is the only nullable field. businessActivityId has the same Long type as the
 * readable id of BusinessActivitiesTO.
 */
data class CmCreateUserRequestTO(
    @SerializedName("id")
    private val id:Long,
    @SerializedName("email")
    private val email:String,
    @SerializedName("name")
    private val name:String,
    @SerializedName("lastName")
    private val lastName:String,
    @SerializedName("secondLastName")
    private val secondLastName:String,
    @SerializedName("phoneNumber")
    private val phoneNumber:String,
    @SerializedName("merchantName")
    private val merchantName:String,
    @SerializedName("streetName")
    private val streetName:String,
    @SerializedName("streetNumber")
    private val streetNumber:String,
    @SerializedName("streetSubnumber")
    private val streetSubnumber:String?,
    @SerializedName("localityId")
    private val localityId:Long,
    @SerializedName("businessActivityId")
    private val businessActivityId:Long,
    @SerializedName("password")
    private val password:String
)
