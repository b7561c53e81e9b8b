/*
 * Reads and writes APIUpdateCartItem as a JSON object with cartId, itemId and quantity keys. The
 * string and int adapters are fetched once from Moshi at construction and shared by both
 * directions. fromJson accepts the keys in any order and skips unknown ones, while toJson writes
 * all three keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIUpdateCartItemJsonAdapter(moshi: Moshi) : JsonAdapter<APIUpdateCartItem>() {

    /**
     * selectName returns a key's index in this list, so itemId yields 1 and an unlisted key yields
     * -1; the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "cartId",
            "itemId",
            "quantity")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "cartId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "quantity")

    override fun fromJson(reader: JsonReader): APIUpdateCartItem {
        var cartId: String? = null
        var itemId: String? = null
        var quantity: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, while an explicit JSON null for any
            // field throws at once.
            when (reader.selectName(options)) {
                0 -> cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId",
                        "cartId", reader)
                1 -> itemId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId",
                        "itemId", reader)
                2 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                        "quantity", reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value are skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so the first absent field throws a
        // missing-property error.
        return APIUpdateCartItem(
                cartId = cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
                itemId = itemId ?: throw Util.missingProperty("itemId", "itemId", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: APIUpdateCartItem?) {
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

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("APIUpdateCartItem").append(')')
    }
}
