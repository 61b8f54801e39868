/*
 * Holds the API client, which other use cases call directly, and fetches general info for a month
 * on the IO dispatcher, turning failures into null.
 */
package com.belvitia.prontipagos.referenced.application

import com.belvitia.prontipagos.referenced.domain.ReferencedApiClient
import com.belvitia.prontipagos.referenced.domain.ResponseGeneralReferenceTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.http.Query

class ReferencedApiService(val referencedApiClient: ReferencedApiClient) {

    suspend fun getGeneralInfo(
        @Query("month") month: String
    ): ResponseItem<List<ResponseGeneralReferenceTO>>? =
        withContext(Dispatchers.IO) {
            try {
                val response = referencedApiClient.getGeneralInfo(month)
                response.body()
            } catch (e: Exception) {
                // Any exception becomes null here, so callers cannot tell it apart from an
                // unsuccessful response's null body.
                null
            }
        }
}
