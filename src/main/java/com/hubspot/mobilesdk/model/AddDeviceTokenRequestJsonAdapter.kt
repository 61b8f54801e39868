/*
 * Reads and writes AddDeviceTokenRequest as a JSON object with two required string fields, and one
 * Moshi string adapter serves both fields. fromJson collects the fields in any order into nullable
 * locals and builds the object only after the closing brace, so every field must have appeared by
 * then. toJson writes both fields back in a fixed order.
 */
package com.hubspot.mobilesdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddDeviceTokenRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddDeviceTokenRequest>() {
    /**
     * The indexes match the when branches in fromJson: 0 is devicePushToken and 1 is platform.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("devicePushToken", "platform")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "devicePushToken")

    override fun toString(): String = "GeneratedJsonAdapter(AddDeviceTokenRequest)"

    override fun fromJson(reader: JsonReader): AddDeviceTokenRequest {
        reader.beginObject()
        var devicePushToken: String? = null
        var platform: String? = null
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their value; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here rather than leaving the local unset.
                0 -> devicePushToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("devicePushToken", "devicePushToken", reader)
                1 -> platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform", "platform", reader)
            }
        }
        reader.endObject()
        return AddDeviceTokenRequest(
            devicePushToken = devicePushToken ?: throw Util.missingProperty(
                "devicePushToken", "devicePushToken", reader
            ),
            platform = platform ?: throw Util.missingProperty("platform", "platform", reader)
        )
    }

    override fun toJson(writer: JsonWriter, `value_`: AddDeviceTokenRequest?) {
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
