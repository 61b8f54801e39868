package com.belvitia.prontipagos.myActivity.application

import com.belvitia.prontipagos.shared.network.response.ResponseItem

// No request is made here; the result is always null.
internal suspend fun ReportsApiService.findSellAnalysisReport(): ResponseItem<String>? {
    return null
}
