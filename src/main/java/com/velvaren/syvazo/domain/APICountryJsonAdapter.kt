/*
 * Reads and writes APICountry as a JSON object with two required string keys, name and id, which
 * share one non-null String adapter. Values are collected in local variables during a single pass
 * and validated only after the object closes.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APICountryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APICountry>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("APICountry").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): APICountry {
        var name: String? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present but holds JSON null fails at once with unexpectedNull,
                    // unlike a missing key.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                -1 -> {
                    // Keys other than name and id are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only here, after endObject. Name is checked before id, so the
        // error names the first absent property.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        return APICountry(
            name = name,
            id = id,
        )
    }

    override fun toJson(writer: JsonWriter, value: APICountry?) {
        // Null input throws; wrap the adapter with nullSafe() to accept it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
