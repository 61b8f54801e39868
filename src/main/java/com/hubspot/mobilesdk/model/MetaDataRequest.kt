/*
 * Request body with required email and visitorToken strings, plus an optional string-to-string map
 * sent under the metadata key.
 */
package com.hubspot.mobilesdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaDataRequest(
    @Json(name = "email")
    val email: String,
    @Json(name = "visitorToken")
    val visitorToken: String,
    @Json(name = "metadata")
    val metaData: Map<String, String>?
)
