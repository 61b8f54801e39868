/*
 * Converts AddDeviceTokenResponse to and from a JSON object whose two string fields,
 * devicePushToken and platform, are both required. Reading accepts keys in any order and ignores
 * extra keys. It checks for absent fields only once the object is closed. Writing emits both
 * fields in a fixed order and refuses a null value.
 */
package com.hubspot.mobilesdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddDeviceTokenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddDeviceTokenResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("devicePushToken", "platform")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "devicePushToken")

    override fun toString(): String = "GeneratedJsonAdapter(AddDeviceTokenResponse)"

    override fun fromJson(reader: JsonReader): AddDeviceTokenResponse {
        reader.beginObject()
        var devicePushToken: String? = null
        var platform: String? = null
        while (reader.hasNext()) {
            // Example: {"platform":"android","x":1} skips x and fills platform, then throws a
            // missing-property error for devicePushToken after endObject.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> devicePushToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("devicePushToken", "devicePushToken", reader)
                1 -> platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform", "platform", reader)
            }
        }
        reader.endObject()
        return AddDeviceTokenResponse(
            devicePushToken = devicePushToken ?: throw Util.missingProperty("devicePushToken", "devicePushToken", reader),
            platform = platform ?: throw Util.missingProperty("platform", "platform", reader)
        )
    }

    /**
     * A null input throws instead of writing JSON null; a caller that needs nulls must wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, `value_`: AddDeviceTokenResponse?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("devicePushToken")
        stringAdapter.toJson(writer, `value_`.devicePushToken)
        writer.name("platform")
        stringAdapter.toJson(writer, `value_`.platform)
        writer.endObject()
    }
}
