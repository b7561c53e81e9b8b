/*
 * Converts APIRemoveMiniCartItems to and from a JSON object with the keys cartId and itemIds. It
 * uses a String adapter and a String-array adapter taken from the Moshi instance at construction.
 * Reading skips unknown keys, throws at once on an explicit null and, after the object closes,
 * throws for either key that never appeared. Writing always emits cartId then itemIds and refuses
 * a null value.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class APIRemoveMiniCartItemsJsonAdapter(moshi: Moshi) :
        JsonAdapter<APIRemoveMiniCartItems>() {
    /**
     * Index 0 is cartId and 1 is itemIds. These must stay in step with the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cartId", "itemIds")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "cartId")

    private val arrayOfStringAdapter: JsonAdapter<Array<String>> =
            moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "itemIds")

    override fun fromJson(reader: JsonReader): APIRemoveMiniCartItems? {
        reader.beginObject()
        var cartId: String? = null
        var itemIds: Array<String>? = null
        while (reader.hasNext()) {
            // For a key outside options, -1 means both its name and its value are skipped, so
            // extra server fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId",
                        "cartId", reader)
                1 -> itemIds = arrayOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemIds",
                        "itemIds", reader)
            }
        }
        reader.endObject()
        // For example, {"cartId":"a"} reaches here with itemIds still null and throws a
        // missing-property error for itemIds.
        return APIRemoveMiniCartItems(
                cartId = cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
                itemIds = itemIds ?: throw Util.missingProperty("itemIds", "itemIds", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIRemoveMiniCartItems?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cartId")
        stringAdapter.toJson(writer, value_.cartId)
        writer.name("itemIds")
        arrayOfStringAdapter.toJson(writer, value_.itemIds)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("APIRemoveMiniCartItems").append(')')
    }
}
