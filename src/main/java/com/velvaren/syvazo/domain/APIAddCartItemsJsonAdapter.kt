/*
 * Converts APIAddCartItems to and from a JSON object with the keys cartId and items using Moshi.
 * The string adapter and the APIAddCartItem array adapter are fetched from the Moshi instance
 * once, at construction, and reused by every call. fromJson accepts the keys in any order and
 * ignores unknown ones, but rejects a null or missing value for either key. toJson always writes
 * cartId first, then items.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIAddCartItemsJsonAdapter(moshi: Moshi) : JsonAdapter<APIAddCartItems>() {
    /**
     * The order of these names fixes the indices selectName returns: 0 for cartId and 1 for items,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(CART_ID_KEY, ITEMS_KEY)
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), CART_ID_KEY)
    private val arrayOfAPIAddCartItemAdapter: JsonAdapter<Array<APIAddCartItem>> =
        moshi.adapter(Types.arrayOf(APIAddCartItem::class.java), emptySet(), ITEMS_KEY)

    override fun fromJson(reader: JsonReader): APIAddCartItems? {
        var cartId: String? = null
        var items: Array<APIAddCartItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cartId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(CART_ID_KEY, CART_ID_KEY, reader)
                1 -> items = arrayOfAPIAddCartItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(ITEMS_KEY, ITEMS_KEY, reader)
                -1 -> {
                    // selectName returned -1 for a name outside options, so both the name and its
                    // whole value are skipped, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APIAddCartItems(
            cartId ?: throw Util.missingProperty(CART_ID_KEY, CART_ID_KEY, reader),
            items ?: throw Util.missingProperty(ITEMS_KEY, ITEMS_KEY, reader)
        )
    }
    override fun toJson(writer: JsonWriter, value: APIAddCartItems?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name(CART_ID_KEY)
        stringAdapter.toJson(writer, value.cartId)
        writer.name(ITEMS_KEY)
        arrayOfAPIAddCartItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIAddCartItems)"

    companion object {
        private const val CART_ID_KEY = "cartId"
        private const val ITEMS_KEY = "items"
    }
}
