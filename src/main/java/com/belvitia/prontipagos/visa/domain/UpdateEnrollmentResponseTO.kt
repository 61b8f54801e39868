/*
 * Reply to updateEnrollment: a private message string and a public status flag, with no defaults.
 */
package com.belvitia.prontipagos.visa.domain

import com.google.gson.annotations.SerializedName

data class UpdateEnrollmentResponseTO(
    @SerializedName("message") private var message: String,
    @SerializedName("status") var status: Boolean,
)
