/*
 * Request body for checkVersion.
 */
package com.belvitia.prontipagos.login.domain

import com.google.gson.annotations.SerializedName

/**
 * Both fields have defaults, so CheckVersionRequestTO() sends a fixed package name and version.
 */
data class CheckVersionRequestTO(
    @SerializedName("packageName")
    val packageName: String  = "com.belvitia.prontipagos" ,
    @SerializedName("version")
    val version: String = "4.4.5-legacy"
)
