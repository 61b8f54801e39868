/*
 * Holds billing data: a street address, rfc, business name, phone and email. Each is a non-null
 * String that Gson writes and reads under its own key.
 */
package com.belvitia.prontipagos.register.domain

import com.google.gson.annotations.SerializedName

/**
 * Every property is private, so other Kotlin code can build, compare or print an instance but
 * cannot read a field back; Gson reaches the fields by reflection.
 */
data class InvoiceTO(
    @SerializedName("street") private var street: String,
    @SerializedName("outdoor") private var outdoor: String,
    @SerializedName("interior") private var interior: String,
    @SerializedName("neighborhood") private var neighborhood: String,
    @SerializedName("town") private var town: String,
    @SerializedName("state") private var state: String,
    @SerializedName("city") private var city: String,
    @SerializedName("country") private var country: String,
    @SerializedName("zipCode") private var zipCode: String,
    @SerializedName("rfc") private var rfc: String,
    @SerializedName("businessName") private var businessName: String,
    @SerializedName("phone") private var phone: String,
    @SerializedName("email") private var email: String,
)
