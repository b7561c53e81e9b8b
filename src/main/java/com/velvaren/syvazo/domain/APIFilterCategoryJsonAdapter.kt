/*
 * Converts APIFilterCategory values to and from JSON objects with the keys id, text, count and
 * isApplied, handing each value to a Moshi adapter for its type. fromJson stores each key it
 * recognises in a nullable local and checks the required keys once the object is closed. toJson
 * writes all four keys, always in the same order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class APIFilterCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIFilterCategory>() {
    /**
     * selectName returns a key's position in this list, so 0 is id and 3 is isApplied. The when
     * branches in fromJson depend on these positions, so this list and those branches must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "count", "isApplied")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isApplied")

    override fun fromJson(reader: JsonReader): APIFilterCategory {
        // Each local starts as null, so after the loop a null value means the key never appeared.
        // A repeated key overwrites the earlier value.
        var id: String? = null
        var text: String? = null
        var count: Int? = null
        var isApplied: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null fails at once. An absent key is caught
                // only after endObject.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                2 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                3 -> isApplied = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isApplied", "isApplied", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id, text and count are required, so {"id":"a","text":"b"} fails on count.
        val idValue = id ?: throw Util.missingProperty("id", "id", reader)
        val textValue = text ?: throw Util.missingProperty("text", "text", reader)
        val countValue = count ?: throw Util.missingProperty("count", "count", reader)
        // An absent isApplied keeps the constructor default.
        return if (isApplied != null) {
            APIFilterCategory(
                id = idValue,
                text = textValue,
                count = countValue,
                isApplied = isApplied
            )
        } else {
            APIFilterCategory(
                id = idValue,
                text = textValue,
                count = countValue
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: APIFilterCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("isApplied")
        booleanAdapter.toJson(writer, value_.isApplied)
        writer.endObject()
    }

    /**
     * The capacity of 39 is the exact length of the result: 21 characters of prefix, 17 of class
     * name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("APIFilterCategory").append(')')
    }
}
