/*
 * Converts APIRemoveCartItems to and from a JSON object with the keys cartId, itemIds and
 * resourceIds, using a String adapter and a String-array adapter taken from the Moshi instance at
 * construction. Reading matches each key against a prebuilt options table, skips unknown keys and
 * rejects an explicit null at once. After the object closes, any of the three keys never seen
 * raises a missing-property error. Writing emits the three keys in a fixed order and refuses a
 * null value.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class APIRemoveCartItemsJsonAdapter(moshi: Moshi) :
        JsonAdapter<APIRemoveCartItems>() {
    /**
     * The position of each name sets the index selectName returns: 0 is cartId, 1 itemIds, 2
     * resourceIds. Reordering these names without changing the when branches would put values into
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cartId", "itemIds", "resourceIds")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "cartId")

    /**
     * This one array adapter serves both itemIds and resourceIds, since both are Array<String>.
     */
    private val arrayOfStringAdapter: JsonAdapter<Array<String>> =
            moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "itemIds")

    override fun fromJson(reader: JsonReader): APIRemoveCartItems? {
        reader.beginObject()
        var cartId: String? = null
        var itemIds: Array<String>? = null
        var resourceIds: Array<String>? = null
        while (reader.hasNext()) {
            // A key missing from options gives -1. Both its name and its value must be skipped so
            // the reader lands on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId",
                        "cartId", reader)
                1 -> itemIds = arrayOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemIds",
                        "itemIds", reader)
                2 -> resourceIds = arrayOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resourceIds",
                        "resourceIds", reader)
            }
        }
        reader.endObject()
        // A key absent from the JSON leaves its local null, which fails here. For example,
        // {"cartId":"a","itemIds":[]} throws a missing-property error for resourceIds.
        return APIRemoveCartItems(
                cartId = cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
                itemIds = itemIds ?: throw Util.missingProperty("itemIds", "itemIds", reader),
                resourceIds = resourceIds ?: throw Util.missingProperty("resourceIds", "resourceIds", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIRemoveCartItems?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cartId")
        stringAdapter.toJson(writer, value_.cartId)
        writer.name("itemIds")
        arrayOfStringAdapter.toJson(writer, value_.itemIds)
        writer.name("resourceIds")
        arrayOfStringAdapter.toJson(writer, value_.resourceIds)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("APIRemoveCartItems").append(')')
    }
}
