/*
 * Reply to enrollmentStatus: an enrolled flag plus an enrollmentResponse string, neither with a
 * default.
 */
package com.belvitia.prontipagos.visa.domain

import com.google.gson.annotations.SerializedName

data class EnrollmentStatusResponseTO(
    @SerializedName("enrolled") var enrolled: Boolean,
    @SerializedName("enrollmentResponse") private var enrollmentResponse: String,
)
