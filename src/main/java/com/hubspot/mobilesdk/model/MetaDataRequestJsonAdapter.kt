/*
 * Serializes MetaDataRequest, whose email and visitorToken strings are required while the metadata
 * map may be absent or null. fromJson walks the object's keys once, stores each recognized value
 * in a local, and builds the request after endObject. A missing email or visitorToken throws, but
 * a missing metadata key just leaves the map null. toJson writes all three keys and passes the
 * map, null or not, to the map adapter.
 */
package com.hubspot.mobilesdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MetaDataRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MetaDataRequest>() {
    /**
     * Option indexes 0, 1 and 2 pick email, visitorToken and metadata in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("email", "visitorToken", "metadata")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * Built for the parameterized type Map<String, String>, so both keys and values are read as
     * strings.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Util.ParameterizedTypeImpl(
                null,
                Map::class.java,
                String::class.java,
                String::class.java
            ), emptySet(), "metaData"
        )

    override fun toString(): String = "GeneratedJsonAdapter(MetaDataRequest)"

    override fun fromJson(reader: JsonReader): MetaDataRequest {
        reader.beginObject()
        var email: String? = null
        var visitorToken: String? = null
        var metaData: Map<String, String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)

                1 -> visitorToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("visitorToken", "visitorToken", reader)

                // There is no null check here: both an explicit null and an absent key give a null
                // map.
                2 -> metaData = nullableMapOfStringStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MetaDataRequest(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            visitorToken = visitorToken
                ?: throw Util.missingProperty("visitorToken", "visitorToken", reader),
            metaData = metaData
        )
    }

    /**
     * A null request throws; wrap the adapter with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, request: MetaDataRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, request.email)
        writer.name("visitorToken")
        stringAdapter.toJson(writer, request.visitorToken)
        writer.name("metadata")
        nullableMapOfStringStringAdapter.toJson(writer, request.metaData)
        writer.endObject()
    }
}
