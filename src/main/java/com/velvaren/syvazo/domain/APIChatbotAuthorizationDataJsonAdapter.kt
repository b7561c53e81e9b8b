/*
 * Maps APIChatbotAuthorizationData to and from a JSON object whose single key, token, is handled
 * by Moshi's string adapter. Decoding ignores other keys and requires the token, and encoding
 * writes only that key.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIChatbotAuthorizationDataJsonAdapter(moshi: Moshi) : JsonAdapter<APIChatbotAuthorizationData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf(
            "token"
            ))
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    /**
     * An explicit null token fails inside the loop, an absent token fails after endObject, and a
     * repeated token keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): APIChatbotAuthorizationData {
        var token: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }
            }
        }
        reader.endObject()

        return APIChatbotAuthorizationData(
                token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    /**
     * A null value throws before beginObject, leaving the writer untouched; otherwise exactly one
     * name and value pair is emitted.
     */
    override fun toJson(writer: JsonWriter, value: APIChatbotAuthorizationData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
                append("GeneratedJsonAdapter(").append("APIChatbotAuthorizationData").append(')') }
}
