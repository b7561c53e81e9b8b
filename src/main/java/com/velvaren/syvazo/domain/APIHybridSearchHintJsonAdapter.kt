/*
 * Converts APIHybridSearchHint to and from a JSON object with the required keys "header" and
 * "chips", handing each value to an adapter that Moshi supplies for its type. fromJson collects
 * both values in any order, skips unknown keys and builds the object only at the end. toJson
 * writes header, then chips.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIHybridSearchHintJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIHybridSearchHint>() {
    private val options: JsonReader.Options = JsonReader.Options.of("header", "chips")

    private val headerAdapter: JsonAdapter<APIHybridSearchHintHeader> =
            moshi.adapter(APIHybridSearchHintHeader::class.java, emptySet(), "header")

    /**
     * Types.arrayOf asks Moshi for a Java array adapter, which matches the property's Array type
     * rather than a List.
     */
    private val chipsAdapter: JsonAdapter<Array<APIHybridSearchHintChip>> =
            moshi.adapter<Array<APIHybridSearchHintChip>>(Types.arrayOf(APIHybridSearchHintChip::class.java), emptySet(), "chips")

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("APIHybridSearchHint").append(')') }

    override fun fromJson(reader: JsonReader): APIHybridSearchHint {
        var header: APIHybridSearchHintHeader? = null
        var chips: Array<APIHybridSearchHintChip>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // Error messages name the property "header_", while the JSON key is "header".
                0 -> header = this.headerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header", reader)
                // An empty JSON array is accepted and yields an empty array.
                1 -> chips = this.chipsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chips",
                        "chips", reader)
            }
        }
        reader.endObject()
        // An absent key throws missingProperty here; a JSON null has already thrown unexpectedNull
        // during reading.
        return APIHybridSearchHint(
            header = header ?: throw Util.missingProperty("header_", "header", reader),
            chips = chips ?: throw Util.missingProperty("chips", "chips", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIHybridSearchHint?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        this.headerAdapter.toJson(writer, value_.header)
        writer.name("chips")
        this.chipsAdapter.toJson(writer, value_.chips)
        writer.endObject()
    }
}
