/*
 * Converts APIUpdateMiniCartItem to and from a three-key JSON object, handling keys the same way
 * as the cart item update adapter. One string adapter serves both id fields and one int adapter
 * serves quantity. A null or missing field makes fromJson fail instead of returning a partial
 * object.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIUpdateMiniCartItemJsonAdapter(moshi: Moshi) : JsonAdapter<APIUpdateMiniCartItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "cartId",
            "itemId",
            "quantity")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "cartId")

    /**
     * quantity is read with JsonReader's integer parsing, so a fractional value such as 2.5 fails
     * instead of being truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "quantity")

    override fun fromJson(reader: JsonReader): APIUpdateMiniCartItem {
        var cartId: String? = null
        var itemId: String? = null
        var quantity: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each matched index stores its field, and a later duplicate key replaces an earlier
            // one.
            when (reader.selectName(options)) {
                0 -> cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId",
                        "cartId", reader)
                1 -> itemId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId",
                        "itemId", reader)
                2 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                        "quantity", reader)
                -1 -> {
                    // Both the name and the value are skipped because selectName leaves an
                    // unmatched name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APIUpdateMiniCartItem(
                cartId = cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
                itemId = itemId ?: throw Util.missingProperty("itemId", "itemId", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: APIUpdateMiniCartItem?) {
        // Serializing null throws here; callers that may pass null need the nullSafe() wrapper
        // named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("cartId")
        stringAdapter.toJson(writer, value.cartId)
        writer.name("itemId")
        stringAdapter.toJson(writer, value.itemId)
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.endObject()
    }

    /**
     * The capacity of 43 is the exact length of the result: a 21-character prefix, a 21-character
     * type name and the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("APIUpdateMiniCartItem").append(')')
    }
}
