/*
 * Converts APIGiftCardSupportedCategories to and from a JSON object holding a "popular" string
 * array and an "other" APIMarkupString array. Each array is handled by an element adapter taken
 * from the Moshi instance once, at construction. fromJson accepts the keys in any order, skips
 * unknown keys, and builds the object only after the closing brace. toJson always writes both
 * keys, in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIGiftCardSupportedCategoriesJsonAdapter(moshi: Moshi) : JsonAdapter<APIGiftCardSupportedCategories>() {
    /**
     * The index of each name here is what selectName returns, and the when branches in fromJson
     * depend on it: 0 is popular and 1 is other, so reordering these names remaps the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("popular", "other")

    private val arrayOfStringAdapter: JsonAdapter<Array<String>> =
        moshi.adapter(Types.arrayOf(String::class.java), setOf(), "popular")

    private val arrayOfAPIMarkupStringAdapter: JsonAdapter<Array<APIMarkupString>> =
        moshi.adapter(Types.arrayOf(APIMarkupString::class.java), setOf(), "other")

    override fun fromJson(reader: JsonReader): APIGiftCardSupportedCategories {
        var popular: Array<String>? = null
        var other: Array<APIMarkupString>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and both its name and its value are consumed so the loop
            // stays aligned; a repeated known key overwrites the earlier value, so the last one
            // wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is rejected here with a JsonDataException, which is
                // separate from the key being absent.
                0 -> popular =
                    arrayOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("popular", "popular", reader)
                1 -> other =
                    arrayOfAPIMarkupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("other", "other", reader)
            }
        }
        reader.endObject()
        // Both fields are required: a key that never appeared leaves its local null, and
        // missingProperty then throws.
        return APIGiftCardSupportedCategories(
            popular = popular ?: throw Util.missingProperty("popular", "popular", reader),
            other = other ?: throw Util.missingProperty("other", "other", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIGiftCardSupportedCategories?) {
        if (value_ == null) {
            // A null value is refused rather than written as JSON null; nullable output needs the
            // nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("popular")
        arrayOfStringAdapter.toJson(writer, value_.popular)
        writer.name("other")
        arrayOfAPIMarkupStringAdapter.toJson(writer, value_.other)
        writer.endObject()
    }

    /**
     * The capacity of 52 only presizes the builder and does not limit the result.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(")
        append("APIGiftCardSupportedCategories")
        append(')')
    }
}
