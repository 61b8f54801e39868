/*
 * Body for enrollmentStatus, serialized as a single serialNumber key.
 */
package com.belvitia.prontipagos.visa.domain

import com.google.gson.annotations.SerializedName

data class EnrollmentStatusRequestTO(
    @SerializedName("serialNumber") private val serialNumber: String,
)
