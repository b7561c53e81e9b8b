/*
 * Reads and writes APIUnavailableCartItem as a JSON object of eight required keys using Moshi. The
 * constructor gets one delegate adapter for each distinct value type from the Moshi instance.
 * fromJson passes each matched key's value through its delegate into a nullable local, then hands
 * all eight locals to the constructor once the object closes. Keys can arrive in any order and
 * unknown keys are skipped, but a null value or an absent key stops parsing with an exception
 * naming the field. toJson writes the eight keys back in the order of the options list.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIUnavailableCartItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIUnavailableCartItem>() {
    /**
     * Positions 0 to 7 in this list are the indices the when in fromJson matches on, so the two
     * must stay aligned when a key is added or moved.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cartItemId", "productId",
            "itemCount", "title", "imageUrl", "type", "creators", "categoryList")

    /**
     * Shared by cartItemId, title and imageUrl, the three String-typed fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "cartItemId")

    private val productIdAdapter: JsonAdapter<APIProductId> =
            moshi.adapter(APIProductId::class.java, setOf(), "productId")

    private val itemCountAdapter: JsonAdapter<APIProcessedCartItemCount> =
            moshi.adapter(APIProcessedCartItemCount::class.java, setOf(), "itemCount")

    /**
     * Whichever adapter the Moshi instance resolves for the nested reason type decides which JSON
     * values are accepted for type.
     */
    private val typeAdapter: JsonAdapter<APIUnavailableCartItem.UnavailableReason> =
            moshi.adapter<APIUnavailableCartItem.UnavailableReason>(APIUnavailableCartItem.UnavailableReason::class.java, setOf(), "type")

    /**
     * Types.arrayOf builds a Java array type, so this delegate yields Array<APICreator> rather
     * than a List. An empty JSON array gives an empty array, which passes the null check.
     */
    private val creatorsAdapter: JsonAdapter<Array<APICreator>> =
            moshi.adapter(Types.arrayOf(APICreator::class.java), setOf(), "creators")

    /**
     * Same array handling as creators, applied to the category entries.
     */
    private val categoryListAdapter: JsonAdapter<Array<APIProductCategory>> =
            moshi.adapter(Types.arrayOf(APIProductCategory::class.java), setOf(), "categoryList")

    override fun toString(): String =
            buildString(44) {
        append("GeneratedJsonAdapter(").append("APIUnavailableCartItem").append(')') }

    override fun fromJson(reader: JsonReader): APIUnavailableCartItem {
        var cartItemId: String? = null
        var productId: APIProductId? = null
        var itemCount: APIProcessedCartItemCount? = null
        var title: String? = null
        var imageUrl: String? = null
        var type: APIUnavailableCartItem.UnavailableReason? = null
        var creators: Array<APICreator>? = null
        var categoryList: Array<APIProductCategory>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options. A repeated known key overwrites
            // the value read earlier.
            when (reader.selectName(options)) {
                0 -> cartItemId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("cartItemId", "cartItemId", reader)
                1 -> productId = productIdAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("productId", "productId", reader)
                2 -> itemCount = itemCountAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("itemCount", "itemCount", reader)
                3 -> title = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("title", "title", reader)
                4 -> imageUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("imageUrl", "imageUrl", reader)
                // A null here fails with an unexpected-null error, the same as every other branch,
                // so no field of the item is optional.
                5 -> type = typeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "type", reader)
                6 -> creators = creatorsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("creators", "creators", reader)
                7 -> categoryList = categoryListAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("categoryList", "categoryList", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These arguments are positional, so their order must match the parameter order of the
        // APIUnavailableCartItem constructor. A swap between two same-typed fields, such as title
        // and imageUrl, would still compile.
        return APIUnavailableCartItem(
            cartItemId ?: throw Util.missingProperty("cartItemId", "cartItemId",
                    reader),
            productId ?: throw Util.missingProperty("productId", "productId",
                    reader),
            itemCount ?: throw Util.missingProperty("itemCount", "itemCount", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            creators ?: throw Util.missingProperty("creators", "creators", reader),
            categoryList ?: throw Util.missingProperty("categoryList",
                    "categoryList", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: APIUnavailableCartItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."
                    )
        }
        // Output order follows this sequence, not the order in which the keys were read.
        writer.beginObject()
        writer.name("cartItemId")
        stringAdapter.toJson(writer, value.cartItemId)
        writer.name("productId")
        productIdAdapter.toJson(writer, value.productId)
        writer.name("itemCount")
        itemCountAdapter.toJson(writer, value.itemCount)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("creators")
        creatorsAdapter.toJson(writer, value.creators)
        writer.name("categoryList")
        categoryListAdapter.toJson(writer, value.categoryList)
        writer.endObject()
    }
}
