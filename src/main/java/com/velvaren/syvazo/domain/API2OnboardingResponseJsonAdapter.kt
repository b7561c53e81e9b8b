/*
 * Reads and writes API2OnboardingResponse as a JSON object with one required contentList array.
 * Each element is handled by the adapter Moshi builds for an array of API2OnboardingContent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class API2OnboardingResponseJsonAdapter(
    moshi: Moshi
): JsonAdapter<API2OnboardingResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contentList")

    private val arrayOfAPI2OnboardingContentAdapter: JsonAdapter<Array<API2OnboardingContent>> =
        moshi.adapter(Types.arrayOf(API2OnboardingContent::class.java), emptySet(),
            "contentList")

    /**
     * Capacity 44 fits the 21-char prefix, the 22-char class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("API2OnboardingResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): API2OnboardingResponse {
        reader.beginObject()
        var contentList: Array<API2OnboardingContent>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null contentList fails here; an absent one fails after endObject
                    // through missingProperty, so both cases throw but with different messages.
                    contentList = arrayOfAPI2OnboardingContentAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("contentList", "contentList", reader)
                }
                -1 -> {
                    // Any other key is ignored together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return API2OnboardingResponse(
            contentList = contentList ?: throw Util.missingProperty("contentList",
            "contentList", reader)
        )
    }

    /**
     * A null value throws instead of being written as null; otherwise contentList is always
     * written.
     */
    override fun toJson(writer: JsonWriter, value: API2OnboardingResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentList")
        arrayOfAPI2OnboardingContentAdapter.toJson(writer, value.contentList)
        writer.endObject()
    }
}
