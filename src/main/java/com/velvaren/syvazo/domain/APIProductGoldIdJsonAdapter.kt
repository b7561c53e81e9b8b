/*
 * Reads and writes APIProductGoldId as a JSON object holding one required string id, using a
 * String adapter taken from Moshi at construction. Reading skips every other key and rejects a
 * null id at once. A missing id is reported only after the object is closed. Writing emits just
 * the id field and refuses a null value.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIProductGoldIdJsonAdapter(moshi: Moshi) : JsonAdapter<APIProductGoldId>() {
    override fun fromJson(reader: JsonReader): APIProductGoldId {
        reader.beginObject()
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
            }
        }
        reader.endObject()
        return APIProductGoldId(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIProductGoldId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 38 equals the result's length: 21 prefix characters, 16 of class name and the
        // closing parenthesis.
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(")
        sb.append("APIProductGoldId")
        sb.append(')')
        return sb.toString()
    }

    /**
     * The single name gets index 0, the only case fromJson handles besides -1 for unknown keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
}
