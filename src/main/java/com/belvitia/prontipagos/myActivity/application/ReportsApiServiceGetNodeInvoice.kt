/*
 * Fetches a single node record from the reports client; the body is returned as is, or null on
 * exception.
 */
package com.belvitia.prontipagos.myActivity.application

import com.belvitia.prontipagos.referenced.domain.NodeTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

internal suspend fun ReportsApiService.getNodeInvoice(): ResponseItem<NodeTO>? {
    return try {
        reportsApiClient.getNodeInvoice().body()
    } catch (e: Exception) {
        null
    }
}
