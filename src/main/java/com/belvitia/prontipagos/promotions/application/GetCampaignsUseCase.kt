/*
 * Holds an injected PromotionsApiService, and callers make requests through apiService directly.
 */
package com.belvitia.prontipagos.promotions.application

import com.belvitia.prontipagos.informative.application.PromotionsApiService
import javax.inject.Inject

class GetCampaignsUseCase @Inject constructor(val apiService: PromotionsApiService) {}
