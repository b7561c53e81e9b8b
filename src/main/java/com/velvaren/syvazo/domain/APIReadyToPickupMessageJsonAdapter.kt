/*
 * Reads and writes APIReadyToPickupMessage as a JSON object whose three keys are all required and
 * non-null. fromJson gathers values into nullable locals and skips unknown keys. Only after
 * endObject does it report any key that never appeared. toJson writes the keys back in the same
 * order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class APIReadyToPickupMessageJsonAdapter(moshi: Moshi) : JsonAdapter<APIReadyToPickupMessage>() {
    /**
     * The indices 0 to 2 returned by selectName follow this order and must match the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "messageId",
        "title",
        "buttonTitle",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "messageId",
    )

    private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> = moshi.adapter(
        APIMarkupString::class.java,
        emptySet(),
        "title",
    )

    override fun fromJson(reader: JsonReader): APIReadyToPickupMessage {
        var messageId: String? = null
        var title: APIMarkupString? = null
        var buttonTitle: APIMarkupString? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The elvis throw rejects an explicit null as soon as it is read; a later
                // duplicate key overwrites the earlier value.
                0 -> messageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "messageId",
                    "messageId",
                    reader,
                )
                1 -> title = aPIMarkupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader,
                )
                2 -> buttonTitle = aPIMarkupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "buttonTitle",
                    "buttonTitle",
                    reader,
                )
                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // No property has a default, so the constructor is called directly with no mask; the first
        // missing key in parameter order is the one reported.
        return APIReadyToPickupMessage(
            messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            buttonTitle = buttonTitle ?: throw Util.missingProperty("buttonTitle", "buttonTitle", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIReadyToPickupMessage?) {
        // A null value is refused instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messageId")
        stringAdapter.toJson(writer, value_.messageId)
        writer.name("title")
        aPIMarkupStringAdapter.toJson(writer, value_.title)
        writer.name("buttonTitle")
        aPIMarkupStringAdapter.toJson(writer, value_.buttonTitle)
        writer.endObject()
    }

    /**
     * Capacity 45 is 21 for the prefix, 23 for the type name and 1 for the closing bracket.
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("APIReadyToPickupMessage").append(')')
        }
}
