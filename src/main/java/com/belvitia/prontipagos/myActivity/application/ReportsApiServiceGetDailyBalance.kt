/*
 * Fetches account snapshots with no arguments; callers get the response body, or null when the
 * request throws an exception.
 */
package com.belvitia.prontipagos.myActivity.application

import com.belvitia.prontipagos.myActivity.domain.AccountSnapshotTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

internal suspend fun ReportsApiService.getDailyBalance(): ResponseItem<List<AccountSnapshotTO>>? {
    return try {
        reportsApiClient.getDailyBalance().body()
    } catch (e: Exception) {
        null
    }
}
