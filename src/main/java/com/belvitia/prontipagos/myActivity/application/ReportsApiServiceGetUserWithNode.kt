/*
 * Looks up users by numeric user id, always passing false as the client's second argument; any
 * exception yields null.
 */
package com.belvitia.prontipagos.myActivity.application

import com.belvitia.prontipagos.referenced.domain.UserTO
import com.belvitia.prontipagos.shared.network.response.ResponseItem

internal suspend fun ReportsApiService.getUserWithNode(userId: Long): ResponseItem<List<UserTO>>? {
    return try {
        reportsApiClient.getUserWithNode(userId, false).body()
    } catch (e: Exception) {
        null
    }
}
