/*
 * Reads and writes APICardFeaturedInfo as a JSON object with three required members, handing each
 * value to the adapter Moshi supplies for its type. fromJson collects the members in any order
 * into local nullables and skips unknown names. It builds the object only after the closing brace,
 * so a null value or a missing key fails with an exception naming the property. toJson writes all
 * three members in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APICardFeaturedInfoJsonAdapter(moshi: Moshi) : JsonAdapter<APICardFeaturedInfo>() {
    /**
     * The order of these names fixes the indexes that selectName returns, so it must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "description", "destinationUrl")

    private val aPICardFeaturedTypeAdapter: JsonAdapter<APICardFeaturedType> =
        moshi.adapter(
            APICardFeaturedType::class.java,
            emptySet(), "type"
        )

    private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
        moshi.adapter(
            APIMarkupString::class.java,
            emptySet(), "description"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "destinationUrl")

    override fun fromJson(reader: JsonReader): APICardFeaturedInfo {
        var type: APICardFeaturedType? = null
        var description: APIMarkupString? = null
        var destinationUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options, and a repeated name simply
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = aPICardFeaturedTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type",
                    reader
                )
                1 -> description = aPIMarkupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description",
                    "description", reader
                )
                2 -> destinationUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "destinationUrl",
                    "destinationUrl", reader
                )
            }
        }
        reader.endObject()
        // Each member is checked here rather than while reading, so a key that never appeared is
        // reported as missing, not as null.
        return APICardFeaturedInfo(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            destinationUrl = destinationUrl ?: throw Util.missingProperty(
                "destinationUrl", "destinationUrl",
                reader
            )
        )
    }

    /**
     * Names and values are written in options order, and the nested adapters decide how each value
     * is encoded.
     */
    override fun toJson(writer: JsonWriter, value_: APICardFeaturedInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        aPICardFeaturedTypeAdapter.toJson(
            writer,
            value_.type
        )
        writer.name("description")
        aPIMarkupStringAdapter.toJson(writer,
            value_.description
        )
        writer.name("destinationUrl")
        stringAdapter.toJson(writer,
            value_.destinationUrl
        )
        writer.endObject()
    }

    /**
     * Capacity 41 is the exact length: 21 characters for the prefix, 19 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("APICardFeaturedInfo").append(')') }
}
