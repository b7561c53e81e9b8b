/*
 * Maps APIProductId to and from a JSON object whose only required member is the string id.
 * fromJson ignores other keys and fails on a null or absent id. toJson writes the id alone and
 * throws on a null value. The String adapter and name options are created once per adapter
 * instance.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIProductIdJsonAdapter(moshi: Moshi) : JsonAdapter<APIProductId>() {
    override fun fromJson(reader: JsonReader): APIProductId {
        reader.beginObject()
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If id occurs more than once, the last non-null value wins; any null fails
                    // immediately.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
            }
        }
        reader.endObject()
        return APIProductId(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIProductId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 34 is the exact result length: 21 for the prefix, 12 for the class name, 1 for
        // the parenthesis.
        val sb = StringBuilder(34)
        sb.append("GeneratedJsonAdapter(")
        sb.append("APIProductId")
        sb.append(')')
        return sb.toString()
    }

    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
}
