/*
 * Converts APILocation to and from a JSON object with "lat" and "lon", and passes both numbers
 * through the BigDecimal adapter that the supplied Moshi returns. Members may arrive in any order,
 * and unknown names are skipped along with their values. A null or absent coordinate throws, so a
 * location is never built with a missing value. Writing emits lat then lon.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.math.BigDecimal

class APILocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APILocation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lon")

    /**
     * The same BigDecimal adapter also reads and writes "lon".
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
        emptySet(), "lat")

    override fun fromJson(reader: JsonReader): APILocation {
        var lat: BigDecimal? = null
        var lon: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lat = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat",
                        "lat", reader)
                // An explicit null such as {"lon":null} throws here immediately instead of waiting
                // for the absence check after endObject.
                1 -> lon = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lon",
                        "lon", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APILocation(
            lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
            lon = lon ?: throw Util.missingProperty("lon", "lon", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: APILocation?) {
        // Null input is refused instead of being written as JSON null. The nullSafe() wrapper
        // named in the message is needed for nullable output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        bigDecimalAdapter.toJson(writer, value_.lat)
        writer.name("lon")
        bigDecimalAdapter.toJson(writer, value_.lon)
        writer.endObject()
    }

    /**
     * Capacity 33 matches the output length: 21 for the prefix, 11 for the type name and 1 for
     * ")".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("APILocation").append(')')
    }
}
