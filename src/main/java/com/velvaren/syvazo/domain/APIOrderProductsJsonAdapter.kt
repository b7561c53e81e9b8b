/*
 * Converts between JSON objects and APIOrderProducts, reading title through the APIMarkupString
 * adapter and products through an array adapter for APIProcessedCartItem. Names can come in any
 * order and unknown ones are skipped. An explicit null fails at once; an absent name fails once
 * the object has been fully read.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIOrderProductsJsonAdapter(moshi: Moshi) : JsonAdapter<APIOrderProducts>() {
    /**
     * Positions 0 and 1 must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "products")

    private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
        moshi.adapter(APIMarkupString::class.java, emptySet(), "title")

    /**
     * Types.arrayOf builds the array type that Moshi needs to look up an adapter for
     * Array<APIProcessedCartItem>.
     */
    private val arrayOfAPIProcessedCartItemAdapter: JsonAdapter<Array<APIProcessedCartItem>> =
            moshi.adapter(
                Types.arrayOf(APIProcessedCartItem::class.java),
                emptySet(),
                "products"
            )

    override fun fromJson(reader: JsonReader): APIOrderProducts {
        var title: APIMarkupString? = null
        var products: Array<APIProcessedCartItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = aPIMarkupStringAdapter.fromJson(reader)
                    // This rejects a title that is present but null. An empty products array is
                    // still accepted, since only null is checked.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    products = arrayOfAPIProcessedCartItemAdapter.fromJson(reader)
                    if (products == null) {
                        throw Util.unexpectedNull("products", "products", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Title is checked before products, so an object missing both reports title.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (products == null) {
            throw Util.missingProperty("products", "products", reader)
        }
        return APIOrderProducts(title, products)
    }

    override fun toJson(writer: JsonWriter, value: APIOrderProducts?) {
        // Throws instead of writing JSON null; wrap the adapter with nullSafe for nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        aPIMarkupStringAdapter.toJson(writer, value.title)
        writer.name("products")
        arrayOfAPIProcessedCartItemAdapter.toJson(writer, value.products)
        writer.endObject()
    }

    override fun toString(): String {
        // 38 = 21 for the prefix + 16 for the class name + 1 for the parenthesis.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("APIOrderProducts").append(')')
        }
    }
}
