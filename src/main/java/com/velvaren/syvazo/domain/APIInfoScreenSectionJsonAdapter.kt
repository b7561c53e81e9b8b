/*
 * Converts APIInfoScreenSection to and from a JSON object with a required string title and a
 * required markup description. fromJson accepts the two keys in any order, ignores other keys, and
 * throws if either is null or missing; toJson always writes title before description.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIInfoScreenSectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIInfoScreenSection>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "description")

    /**
     * Used only for title; the description goes through markupStringAdapter, so the two fields
     * never share a value adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val markupStringAdapter: JsonAdapter<APIMarkupString> =
        moshi.adapter(APIMarkupString::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): APIInfoScreenSection {
        reader.beginObject()
        var title: String? = null
        var description: APIMarkupString? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Indexes 0 and 1 follow the order of names in options; -1 marks a key not listed
                // there.
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> description = markupStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                -1 -> {
                    reader.skipName()
                    // The unknown key's value is skipped whole, including nested objects or
                    // arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"description": ...} alone ends the loop with title still null and throws
        // here.
        if (title == null) throw Util.missingProperty("title", "title", reader)
        if (description == null) throw Util.missingProperty("description", "description", reader)
        return APIInfoScreenSection(title, description)
    }

    override fun toJson(writer: JsonWriter, value_: APIInfoScreenSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        markupStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("APIInfoScreenSection").append(')')
    }
}
