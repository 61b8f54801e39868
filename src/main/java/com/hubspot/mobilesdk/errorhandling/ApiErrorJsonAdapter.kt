/*
 * Reads and writes ApiError as a JSON object with "status" and "message" keys, mapping message to
 * displayMessage. fromJson walks the object once, keeping the last value seen for each key, and
 * builds the result only after endObject, so a missing or null field throws instead of yielding a
 * partial ApiError.
 */
package com.hubspot.mobilesdk.errorhandling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiError>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is status, 1 is message.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("ApiError").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiError {
    var status: String? = null
    var message: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any other key, whose name and value are then skipped so extra
      // fields are ignored.
      when (reader.selectName(options)) {
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayMessage", "message",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiError(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        displayMessage = message ?: throw Util.missingProperty("displayMessage", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiError?) {
    // Null values are rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("message")
    stringAdapter.toJson(writer, value_.displayMessage)
    writer.endObject()
  }
}
