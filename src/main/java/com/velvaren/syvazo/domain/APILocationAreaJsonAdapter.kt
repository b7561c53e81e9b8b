/*
 * Reads and writes APILocationArea as a JSON object with four corner members, handing each
 * corner's nested object to one APILocation adapter taken from the supplied Moshi. fromJson
 * collects corners in any order into nullable locals and skips unknown names. It builds the area
 * only once the object has ended and all four corners are set. A null corner throws at once, and a
 * missing one throws after the object ends. toJson writes the corners in the fixed order topLeft,
 * topRight, bottomRight, bottomLeft.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class APILocationAreaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APILocationArea>() {
    /**
     * Positions 0 to 3 must line up with the when branches in fromJson. Reordering one without the
     * other stores values in the wrong corner.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("topLeft", "topRight",
            "bottomRight", "bottomLeft")

    /**
     * A single adapter serves all four corners because they share the APILocation type.
     */
    private val aPILocationAdapter: JsonAdapter<APILocation> = moshi.adapter(APILocation::class.java,
        emptySet(), "topLeft")

    override fun fromJson(reader: JsonReader): APILocationArea {
        var topLeft: APILocation? = null
        var topRight: APILocation? = null
        var bottomRight: APILocation? = null
        var bottomLeft: APILocation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> topLeft = aPILocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topLeft",
                        "topLeft", reader)
                1 -> topRight = aPILocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topRight",
                        "topRight", reader)
                2 -> bottomRight = aPILocationAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("bottomRight", "bottomRight", reader)
                3 -> bottomLeft = aPILocationAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("bottomLeft", "bottomLeft", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next member,
                    // even when the unknown value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APILocationArea(
            topLeft = topLeft ?: throw Util.missingProperty("topLeft", "topLeft", reader),
            topRight = topRight ?: throw Util.missingProperty("topRight", "topRight", reader),
            bottomRight = bottomRight ?: throw Util.missingProperty("bottomRight", "bottomRight",
                    reader),
            bottomLeft = bottomLeft ?: throw Util.missingProperty("bottomLeft", "bottomLeft", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: APILocationArea?) {
        // Null is rejected rather than written as JSON null. Callers who need null output must
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topLeft")
        aPILocationAdapter.toJson(writer, value_.topLeft)
        writer.name("topRight")
        aPILocationAdapter.toJson(writer, value_.topRight)
        writer.name("bottomRight")
        aPILocationAdapter.toJson(writer, value_.bottomRight)
        writer.name("bottomLeft")
        aPILocationAdapter.toJson(writer, value_.bottomLeft)
        writer.endObject()
    }

    /**
     * Capacity 37 equals the result's length: 21 for the prefix, 15 for the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("APILocationArea").append(')')
    }
}
