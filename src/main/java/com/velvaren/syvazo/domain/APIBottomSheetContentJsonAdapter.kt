/*
 * Converts APIBottomSheetContent to and from a JSON object whose only recognised key is sections,
 * an array of APIBottomSheetSection. Parsing skips any other key, rejects a JSON null for sections
 * and throws after the closing brace if sections never appeared. Writing always emits exactly that
 * one key.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIBottomSheetContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIBottomSheetContent>() {
    /**
     * With one name, selectName yields 0 for sections and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sections")

    private val sectionsAdapter: JsonAdapter<Array<APIBottomSheetSection>> =
        moshi.adapter<Array<APIBottomSheetSection>>(Types.arrayOf(APIBottomSheetSection::class.java), emptySet(), "sections")

    /**
     * The capacity 43 equals 21 prefix characters, 21 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("APIBottomSheetContent").append(')')
    }

    override fun fromJson(reader: JsonReader): APIBottomSheetContent {
        reader.beginObject()
        var sections: Array<APIBottomSheetSection>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If sections occurs twice, the later array replaces the earlier one.
                0 -> sections =
                    sectionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections", "sections", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing sections key fails here, after the whole object has been consumed.
        return APIBottomSheetContent(
            sections = sections ?: throw Util.missingProperty("sections", "sections", reader)
        )
    }

    /**
     * The array is written through the same element adapter used for reading, keeping the formats
     * symmetric.
     */
    override fun toJson(writer: JsonWriter, value: APIBottomSheetContent?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("sections")
        sectionsAdapter.toJson(writer, value.sections)
        writer.endObject()
    }
}
