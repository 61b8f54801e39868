/*
 * Fetches a list of nodes from the reports client; any thrown exception yields null instead of
 * propagating.
 */
package com.belvitia.prontipagos.myActivity.application

import com.belvitia.prontipagos.referenced.domain.NodeTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

internal suspend fun ReportsApiService.findSons(): ResponseItem<List<NodeTO>>? {
    return try {
        reportsApiClient.findSons().body()
    } catch (e: Exception) {
        null
    }
}
