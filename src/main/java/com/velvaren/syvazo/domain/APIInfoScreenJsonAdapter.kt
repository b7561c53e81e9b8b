/*
 * Converts APIInfoScreen to and from a JSON object whose single field, sections, is an array
 * handled by a nested adapter for APIInfoScreenSection arrays, so each element is decoded and
 * encoded by whatever adapter Moshi supplies for that section type.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIInfoScreenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIInfoScreen>() {

    private val options: JsonReader.Options = JsonReader.Options.of("sections")

    private val sectionsAdapter: JsonAdapter<Array<APIInfoScreenSection>> =
        moshi.adapter(
            Types.arrayOf(
                APIInfoScreenSection::class.java
            ), emptySet(), "sections"
        )

    override fun fromJson(reader: JsonReader): APIInfoScreen {
        reader.beginObject()
        var sections: Array<APIInfoScreenSection>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A sections value of JSON null throws immediately; an empty array is accepted and
                // yields a screen with no sections. If sections appears twice, the later array
                // replaces the first.
                0 -> sections = sectionsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sections", "sections", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Sections can still be null here only when the key was absent, since an explicit null
        // already threw.
        if (sections == null) throw Util.missingProperty("sections", "sections", reader)
        return APIInfoScreen(sections)
    }

    override fun toJson(writer: JsonWriter, value_: APIInfoScreen?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sections")
        sectionsAdapter.toJson(writer, value_.sections)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("APIInfoScreen").append(')')
    }
}
