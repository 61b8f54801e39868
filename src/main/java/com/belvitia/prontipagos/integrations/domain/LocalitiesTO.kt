/*
 * One locality entry from getLocalities, which returns a list for a postal code, carrying city,
 * state and country ids and names.
 */
package com.belvitia.prontipagos.integrations.domain

import com.google.gson.annotations.SerializedName

/**
 * Only cityName, localityId, localityName and stateName are public; the other fields serve only
 * the JSON mapping.
 */
data class LocalitiesTO  (
    @SerializedName("cityId")
    private val cityId:Long,

    @SerializedName("cityName")
    val cityName:String,

    @SerializedName("countryId")
    private val countryId:Long,

    @SerializedName("countryName")
    private val countryName:String,

    @SerializedName("localityId")
    val localityId : Long,

    @SerializedName("localityName")
    val localityName:String,

    @SerializedName("postalCode")
    private val postalCode:String,

    @SerializedName("stateId")
    private val stateId:Long,

    @SerializedName("stateName")
    val stateName:String
)
