/*
 * Converts APIAddCustomCartItems to and from a JSON object with the keys cartId and items through
 * Moshi, using a string adapter and an APICustomCartItem array adapter taken from Moshi at
 * construction. fromJson reads the keys in any order and skips unknown ones. It throws if either
 * key is null or missing, so it never returns null. toJson rejects a null value and writes cartId
 * before items.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIAddCustomCartItemsJsonAdapter(moshi: Moshi) : JsonAdapter<APIAddCustomCartItems>() {
    /**
     * selectName maps cartId to 0 and items to 1 by their position here, so reordering these names
     * means reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(CART_ID_KEY, ITEMS_KEY)
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), CART_ID_KEY)
    private val arrayOfAPICustomCartItemAdapter: JsonAdapter<Array<APICustomCartItem>> =
        moshi.adapter(Types.arrayOf(APICustomCartItem::class.java), emptySet(), ITEMS_KEY)

    override fun fromJson(reader: JsonReader): APIAddCustomCartItems {
        var cartId: String? = null
        var items: Array<APICustomCartItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cartId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(CART_ID_KEY, CART_ID_KEY, reader)
                1 -> items = arrayOfAPICustomCartItemAdapter.fromJson(reader) 
                    ?: throw Util.unexpectedNull(ITEMS_KEY, ITEMS_KEY, reader)
                -1 -> {
                    // Unmatched names yield -1, and skipping both the name and its value keeps the
                    // reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-property checks run after endObject, so a key that never appeared fails only
        // once the whole object has been consumed.
        return APIAddCustomCartItems(
            cartId ?: throw Util.missingProperty(CART_ID_KEY, CART_ID_KEY, reader),
            items ?: throw Util.missingProperty(ITEMS_KEY, ITEMS_KEY, reader)
        )
    }
    override fun toJson(writer: JsonWriter, value: APIAddCustomCartItems?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name(CART_ID_KEY)
        stringAdapter.toJson(writer, value.cartId)
        writer.name(ITEMS_KEY)
        arrayOfAPICustomCartItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }
    override fun toString(): String = "GeneratedJsonAdapter(APIAddCustomCartItems)"

    companion object {
        private const val CART_ID_KEY = "cartId"
        private const val ITEMS_KEY = "items"
    }
}
