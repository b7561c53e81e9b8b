/*
 * Converts APICartOperationError to and from a JSON object holding a single errorMessage string,
 * and fails rather than build an error without a message.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class APICartOperationErrorJsonAdapter(moshi: Moshi) : JsonAdapter<APICartOperationError>() {
    /**
     * Fields may come in any order. A later errorMessage key overwrites an earlier one. A JSON
     * null for it throws at once instead of being stored.
     */
    public override fun fromJson(reader: JsonReader): APICartOperationError {
        var errorMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> errorMessage = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("errorMessage", "errorMessage", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // errorMessage can still be null here only when the key never appeared, and that case is
        // reported as a missing property rather than an unexpected null.
        return APICartOperationError(
            errorMessage = errorMessage ?: throw Util.missingProperty("errorMessage",
                "errorMessage", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: APICartOperationError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errorMessage")
        stringAdapter.toJson(writer, value.errorMessage)
        writer.endObject()
    }

    public override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("APICartOperationError").append(')')
        }

    /**
     * selectName in fromJson returns index 0 for errorMessage because of its position in this
     * list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errorMessage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "errorMessage")
}
