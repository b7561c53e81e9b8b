/*
 * Converts APIMarkupString to and from a JSON object holding one required string under "value".
 * Unknown keys are skipped on read, and both a JSON null and a missing key throw.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIMarkupStringJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIMarkupString>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "value"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): APIMarkupString {
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null fails here via unexpectedNull. If "value" never appears,
                    // missingProperty is thrown after endObject, and a repeated "value" keeps the
                    // last occurrence.
                    value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value__",
                        "value",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        return APIMarkupString(value = value_ ?: throw Util.missingProperty("value__", "value", reader))
    }

    override fun toJson(writer: JsonWriter, value: APIMarkupString?) {
        // This adapter cannot write a null input; callers that need a JSON null must wrap it with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)

        writer.endObject()
    }

    override fun toString(): String {
        // 37 is 21 characters for "GeneratedJsonAdapter(" plus 15 for "APIMarkupString" plus 1 for
        // ")".
        val sb: StringBuilder = StringBuilder(37)
        sb.append("GeneratedJsonAdapter(").append("APIMarkupString").append(')')
        return sb.toString()
    }
}
