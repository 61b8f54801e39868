/*
 * Fetches the product list from the reports client and returns the response body, or null when the
 * call throws.
 */
package com.belvitia.prontipagos.myActivity.application

import com.belvitia.prontipagos.myActivity.domain.ProductDescriptionTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

internal suspend fun ReportsApiService.findProducts(): ResponseItem<List<ProductDescriptionTO>>? {
    return try {
        reportsApiClient.findProducts().body()
    } catch (e: Exception) {
        null
    }
}
