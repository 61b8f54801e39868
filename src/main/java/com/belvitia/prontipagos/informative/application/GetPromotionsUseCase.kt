/*
 * Fetches advertisements for the given token on the IO dispatcher through the client held by
 * PromotionsApiService. The response body is returned, or null when the call throws or yields no
 * body.
 */
package com.belvitia.prontipagos.informative.application

import com.belvitia.prontipagos.informative.domain.AdvertisementTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetPromotionsUseCase(
    val apiService: PromotionsApiService
) {
    suspend fun getAdvertisement(token: String): ResponseItem<List<AdvertisementTO>>? =
        withContext(Dispatchers.IO) {
            try {
                apiService.api.getAdvertisement(token).body()
            } catch (e: Exception) {
                null
            }
        }
}
