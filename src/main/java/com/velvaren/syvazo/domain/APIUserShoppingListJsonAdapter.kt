/*
 * Converts APIUserShoppingList to and from a JSON object with required id, name and productsCount
 * keys. fromJson accepts the keys in any order, skips others, and throws if any of the three is
 * null or absent. toJson always writes all three in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIUserShoppingListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIUserShoppingList>() {

    /**
     * Positions 0, 1 and 2 correspond to the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "productsCount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * A value the reader cannot turn into an Int, such as 3000000000, fails the parse.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "productsCount")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("APIUserShoppingList").append(')')
    }

    /**
     * Given {"id":"a","name":"b","productsCount":2,"extra":1}, the extra key is skipped and the
     * result has 2 as productsCount. Dropping productsCount instead throws a missing-property
     * error after endObject.
     */
    override fun fromJson(reader: JsonReader): APIUserShoppingList {
        var id: String? = null
        var name: String? = null
        var productsCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    productsCount = intAdapter.fromJson(reader)
                    if (productsCount == null) {
                        throw Util.unexpectedNull("productsCount", "productsCount", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APIUserShoppingList(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            productsCount = productsCount ?: throw Util.missingProperty("productsCount",
                    "productsCount", reader)
        )
    }

    /**
     * Null values are refused with NullPointerException, and nothing is written to writer before
     * this check.
     */
    override fun toJson(writer: JsonWriter, value: APIUserShoppingList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("productsCount")
        intAdapter.toJson(writer, value.productsCount)
        writer.endObject()
    }
}
