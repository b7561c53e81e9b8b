/*
 * Converts between JSON objects and APIProductReviewsSortOrder with Moshi. fromJson reads both
 * string fields through one shared adapter, skips unknown keys, and fails on an explicit null or a
 * missing key; toJson writes name, then type.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIProductReviewsSortOrderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIProductReviewsSortOrder>() {
    /**
     * Index 0 is name and index 1 is type, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
        "type")

    /**
     * One adapter serves both fields; the "name" label does not tie it to that property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    override fun fromJson(reader: JsonReader): APIProductReviewsSortOrder {
        var name: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                name = stringAdapter.fromJson(reader)
                if (name == null) {
                    throw Util.unexpectedNull("name",
                            "name", reader)
                }
            }
            1 -> {
                type = stringAdapter.fromJson(reader)
                if (type == null) {
                    throw Util.unexpectedNull("type",
                            "type", reader)
                }
            }
            }
        }

        reader.endObject()
        // Checked after endObject, so a key anywhere in the object counts, and a repeated key
        // keeps its last value.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        return APIProductReviewsSortOrder(name, type)
    }

    /**
     * Throws for a null value rather than writing JSON null; wrap with nullSafe() for nullable
     * output.
     */
    override fun toJson(writer: JsonWriter, value_: APIProductReviewsSortOrder?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")

        stringAdapter.toJson(writer, value_.name)
        writer.name("type")

        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * The capacity 48 is 21 characters for "GeneratedJsonAdapter(", 26 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(").append("APIProductReviewsSortOrder").append(')') }
}
