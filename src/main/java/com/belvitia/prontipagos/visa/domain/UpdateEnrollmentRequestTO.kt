/*
 * Body for updateEnrollment, pairing the serial number with an enrollmentResponse string; both are
 * required and private.
 */
package com.belvitia.prontipagos.visa.domain

import com.google.gson.annotations.SerializedName

data class UpdateEnrollmentRequestTO(
    @SerializedName("serialNumber") private val serialNumber: String,
    @SerializedName("enrollmentResponse") private val enrollmentResponse: String,
)
