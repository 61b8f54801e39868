package com.belvitia.prontipagos.informative.application

import com.belvitia.prontipagos.informative.domain.PromotionsApiClient
import com.belvitia.prontipagos.promotions.domain.CampaignsTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * PromotionsApiService
 * Implementación del servicio REST para las campañas
 * @property api Cliente REST para las campañas
 */
class PromotionsApiService(val api: PromotionsApiClient) {

    /**
     * getCampaigns
     * Método para obtener la lista de campañas
     * @param token Token de acceso
     * @return ResponseItem<List<CampaignsTO>> Lista de campañas
     */
    suspend fun getCampaigns(token: String): ResponseItem<List<CampaignsTO>>? =
        withContext(Dispatchers.IO) {
            // Any exception thrown by the call becomes null, as does a response whose body is
            // null. Callers cannot tell a failure apart from an empty result.
            try {
                api.getCampaigns(token).body()
            } catch (e: Exception) {
                null
            }
        }
}
