/*
 * Holds the app record that the version-check response carries, with each field bound to its
 * same-named JSON key through Gson.
 */
package com.belvitia.prontipagos.login.domain

import com.google.gson.annotations.SerializedName

/**
 * Versions stay plain strings, so comparing currentVersion with minVersion is left to callers.
 */
data class AppTO(
    @SerializedName("active")
    val active: Boolean,

    @SerializedName("currentVersion")
    val currentVersion: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("id")
    val id: Long,

    @SerializedName("minVersion")
    val minVersion: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("trademark")
    val trademark: String,

    @SerializedName("urlApp")
    val urlApp: String,

    @SerializedName("urlPromo")
    val urlPromo: String,
)
