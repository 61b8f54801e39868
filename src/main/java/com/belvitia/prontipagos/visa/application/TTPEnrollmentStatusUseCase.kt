/*
 * Forwards an enrollment status request to TapToPhoneApiService unchanged, so a null result covers
 * both a thrown call and a response without a body.
 */
package com.belvitia.prontipagos.visa.application

import com.belvitia.prontipagos.shared.network.response.ResponseItem
import com.belvitia.prontipagos.visa.domain.EnrollmentStatusRequestTO
import com.belvitia.prontipagos.visa.domain.EnrollmentStatusResponseTO

class TTPEnrollmentStatusUseCase(private val apiService: TapToPhoneApiService) {
    suspend fun checkEnrollmentStatus(request: EnrollmentStatusRequestTO): ResponseItem<EnrollmentStatusResponseTO>? {
        return apiService.enrollmentStatus(request)
    }
}
