/*
 * Holds the status and message fields parsed from an error response body.
 */
package com.hubspot.mobilesdk.errorhandling

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiError(
    @Json(name = "status")
    val status: String,
    @Json(name = "message")
    val displayMessage: String
)
