/*
 * Converts APIPaymentStatusDetails to and from a JSON object that carries at most a message key.
 * fromJson keeps the last message value it meets and skips every other key, so an empty object or
 * a null message gives details with a null message. toJson always writes the message key.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** The adapter that [APIPaymentStatusDetails]' `generateAdapter` asks for: its optional message. */
class APIPaymentStatusDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<APIPaymentStatusDetails>() {

    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val messageAdapter: JsonAdapter<APIMarkupString?> =
        moshi.adapter(APIMarkupString::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): APIPaymentStatusDetails {
        var message: APIMarkupString? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = messageAdapter.fromJson(reader)
                else -> {
                    // selectName leaves the unmatched name unread, so the name and its value are
                    // both skipped before the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APIPaymentStatusDetails(message = message)
    }

    override fun toJson(writer: JsonWriter, value: APIPaymentStatusDetails?) {
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIPaymentStatusDetails)"
}
