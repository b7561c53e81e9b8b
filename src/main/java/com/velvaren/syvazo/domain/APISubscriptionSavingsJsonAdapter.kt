/*
 * Reads and writes APISubscriptionSavings as a JSON object with Moshi's streaming API, using one
 * delegate adapter per property type. fromJson collects the three values in nullable locals while
 * keys arrive in any order, and only after endObject checks that each was present. toJson emits
 * text, destinationUrl and backgroundGradient in that order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APISubscriptionSavingsJsonAdapter(moshi: Moshi) : JsonAdapter<APISubscriptionSavings>() {
    /**
     * Position in this list is the number matched in fromJson's when: text 0, destinationUrl 1,
     * backgroundGradient 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "text",
        "destinationUrl",
        "backgroundGradient")

    /**
     * Delegate adapters are looked up once here, one per property type, so changing a property's
     * type means changing its adapter here too.
     */
    private val markupStringAdapter: JsonAdapter<APIMarkupString> =
        moshi.adapter(APIMarkupString::class.java, emptySet(), "text")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "destinationUrl")

    private val gradientAdapter: JsonAdapter<APIGradient> =
        moshi.adapter(APIGradient::class.java, emptySet(), "backgroundGradient")

    override fun fromJson(reader: JsonReader): APISubscriptionSavings {
        reader.beginObject()
        var text: APIMarkupString? = null
        var destinationUrl: String? = null
        var backgroundGradient: APIGradient? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key with a JSON null value fails immediately through unexpectedNull,
                // naming the key.
                0 -> text = markupStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("text", "text",
                                reader)

                1 -> destinationUrl = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("destinationUrl",
                                "destinationUrl", reader)

                2 -> backgroundGradient = gradientAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("backgroundGradient",
                                "backgroundGradient", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name was skipped above because selectName does not consume an unmatched
                    // name; this discards its value, however deeply nested.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys fail here, checked in argument order, so an object holding only text
        // reports destinationUrl.
        return APISubscriptionSavings(text = text ?: throw Util.missingProperty("text", "text",
                reader),
                destinationUrl = destinationUrl ?: throw
                Util.missingProperty("destinationUrl", "destinationUrl", reader),
                backgroundGradient = backgroundGradient ?: throw
                Util.missingProperty("backgroundGradient", "backgroundGradient", reader))
    }

    override fun toJson(writer: JsonWriter, value: APISubscriptionSavings?) {
        // Non-null values only; nullSafe() wraps this adapter to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        markupStringAdapter.toJson(writer, value.text)
        writer.name("destinationUrl")
        stringAdapter.toJson(writer, value.destinationUrl)
        writer.name("backgroundGradient")
        gradientAdapter.toJson(writer, value.backgroundGradient)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APISubscriptionSavings)"
}
