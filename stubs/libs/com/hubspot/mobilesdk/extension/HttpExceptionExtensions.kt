// Stand-in for the HubSpot mobile chat SDK's toApiError extension (com.hubspot.mobilesdk.extension),
// which no registry serves: reads the ApiError an HTTP error's body carries, or null when it holds none.
package com.hubspot.mobilesdk.extension

import com.hubspot.mobilesdk.errorhandling.ApiError
import com.hubspot.mobilesdk.errorhandling.ApiErrorJsonAdapter
import com.squareup.moshi.Moshi
import retrofit2.HttpException

internal fun HttpException.toApiError(): ApiError? {
    val body = response()?.errorBody()?.string() ?: return null
    return try {
        ApiErrorJsonAdapter(Moshi.Builder().build()).fromJson(body)
    } catch (e: Exception) {
        null
    }
}
