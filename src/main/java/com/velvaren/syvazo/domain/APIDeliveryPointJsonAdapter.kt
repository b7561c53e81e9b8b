/*
 * Converts APIDeliveryPoint to and from a JSON object holding a nested data object and a location,
 * passing each nested value to the adapter Moshi supplies for its type. fromJson reads the keys in
 * any order, skips unknown ones and requires both keys to be present and non-null. toJson writes
 * data, then location.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class APIDeliveryPointJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIDeliveryPoint>() {
    /**
     * selectName returns 0 or 1 for these keys, in this order, to pick the branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "location")

    private val aPIDeliveryPointDataAdapter: JsonAdapter<APIDeliveryPointData> =
            moshi.adapter(APIDeliveryPointData::class.java, emptySet(), "data")

    private val aPILocationAdapter: JsonAdapter<APILocation> =
            moshi.adapter(APILocation::class.java, emptySet(), "location")

    /**
     * 38 is the exact length of GeneratedJsonAdapter(APIDeliveryPoint): 21 + 16 + 1.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("APIDeliveryPoint").append(')')
    }

    public override fun fromJson(reader: JsonReader): APIDeliveryPoint = reader.run {
        var data_: APIDeliveryPointData? = null
        var location: APILocation? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
                0 -> {
                    // The local is named data_ while the JSON key is data, so error messages
                    // report data_ as the property and data as the key.
                    data_ = aPIDeliveryPointDataAdapter.fromJson(this) ?:
                            throw Util.unexpectedNull("data_", "data", this)
                }
                1 -> {
                    location = aPILocationAdapter.fromJson(this) ?:
                            throw Util.unexpectedNull("location", "location", this)
                }
            }
        }
        endObject()
        // No parameter has a default here, so the constructor is called directly; a key absent
        // from the JSON throws JsonDataException.
        APIDeliveryPoint(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
            location = location ?: throw Util.missingProperty("location", "location", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: APIDeliveryPoint?) {
        // A null value throws; wrap the adapter with nullSafe() to accept null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        aPIDeliveryPointDataAdapter.toJson(writer, value_.data)
        writer.name("location")
        aPILocationAdapter.toJson(writer, value_.location)
        writer.endObject()
    }
}
