/*
 * Reads and writes APIBoxSliderTabsContent as a JSON object whose only member is "tabs", an array
 * handled by the Moshi adapter for APIBoxSliderSingleTabContent arrays. fromJson keeps the array
 * in a local while it scans the object and skips any other name. It builds the value only after
 * endObject, so "tabs" may come anywhere in the object. A JSON null for "tabs" fails at once, and
 * an absent "tabs" fails once the object is closed.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIBoxSliderTabsContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIBoxSliderTabsContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tabs")

    /**
     * Looked up once per adapter instance from the Moshi passed in; "tabs" here only labels this
     * adapter's error messages.
     */
    private val arrayOfAPIBoxSliderSingleTabContentAdapter: JsonAdapter<Array<APIBoxSliderSingleTabContent>> =
            moshi.adapter<Array<APIBoxSliderSingleTabContent>>(Types.arrayOf(APIBoxSliderSingleTabContent::class.java),
            emptySet(), "tabs")

    override fun fromJson(reader: JsonReader): APIBoxSliderTabsContent {
        var tabs: Array<APIBoxSliderSingleTabContent>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tabs = arrayOfAPIBoxSliderSingleTabContentAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("tabs", "tabs", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APIBoxSliderTabsContent(tabs ?:
                throw Util.missingProperty("tabs", "tabs", reader))
    }

    override fun toJson(writer: JsonWriter, value_: APIBoxSliderTabsContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tabs")
        arrayOfAPIBoxSliderSingleTabContentAdapter.toJson(writer, value_.tabs)
        writer.endObject()
    }

    /**
     * 45 is the exact length of the result: 21 characters of prefix, 23 of type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("APIBoxSliderTabsContent").append(')')
    }
}
