/*
 * Gets general reference info for one month by passing the call straight to ReferencedApiService,
 * which adds no further logic.
 */
package com.belvitia.prontipagos.referenced.application

import com.belvitia.prontipagos.referenced.domain.ResponseGeneralReferenceTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import retrofit2.http.Query

class GetGeneralInfoUseCase(private val service: ReferencedApiService) {

    /**
     * Null means the request threw or the response was unsuccessful.
     */
    suspend fun getGeneralInfo(@Query("month") month: String): ResponseItem<List<ResponseGeneralReferenceTO>>? = service.getGeneralInfo(month = month)

}
