/*
 * Converts APIInfoPopUpButton to and from JSON for Moshi. fromJson scans the object key by key,
 * decodes each known value into a local with the shared String or APIVelvarenButton adapter, and
 * builds the button only after endObject. toJson writes the three keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIInfoPopUpButtonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIInfoPopUpButton>() {
    /**
     * Each name's position here is its branch number in fromJson: title 0, type 1, destinationUrl
     * 2, so reordering this list means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "type",
            "destinationUrl")

    /**
     * One String adapter serves both title and destinationUrl.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "title")

    private val aPIVelvarenButtonAdapter: JsonAdapter<APIVelvarenButton> =
            moshi.adapter<APIVelvarenButton>(APIVelvarenButton::class.java, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(APIInfoPopUpButton)"

    override fun fromJson(reader: JsonReader): APIInfoPopUpButton {
        var title: String? = null
        var type: APIVelvarenButton? = null
        var destinationUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options yields -1, so an extra key such as "color" is skipped along
            // with its value instead of failing; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here, while a key that never appears is caught
                    // later by missingProperty in the return.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    type = aPIVelvarenButtonAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                2 -> destinationUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("destinationUrl", "destinationUrl", reader)
            }
        }
        reader.endObject()
        return APIInfoPopUpButton(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            destinationUrl = destinationUrl ?: throw Util.missingProperty("destinationUrl",
                    "destinationUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIInfoPopUpButton?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("type")
        aPIVelvarenButtonAdapter.toJson(writer, value_.type)
        writer.name("destinationUrl")
        stringAdapter.toJson(writer, value_.destinationUrl)
        writer.endObject()
    }
}
