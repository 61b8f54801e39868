/*
 * Forwards an update-enrollment request to TapToPhoneApiService unchanged; a null result means the
 * call threw or returned no body.
 */
package com.belvitia.prontipagos.visa.application

import com.belvitia.prontipagos.shared.network.response.ResponseItem
import com.belvitia.prontipagos.visa.domain.UpdateEnrollmentRequestTO
import com.belvitia.prontipagos.visa.domain.UpdateEnrollmentResponseTO

class TTPUpdateEnrollmentUseCase(private val apiService: TapToPhoneApiService) {
    suspend fun updateEnrollment(request: UpdateEnrollmentRequestTO): ResponseItem<UpdateEnrollmentResponseTO>? {
        return apiService.updateEnrollment(request)
    }
}
