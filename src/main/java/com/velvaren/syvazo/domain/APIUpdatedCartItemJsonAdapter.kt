/*
 * Converts APIUpdatedCartItem to and from a six-key JSON object by passing each field to a Moshi
 * adapter that is fetched once at construction. The plain strings share one adapter, and the
 * product id and item count go through adapters for their own types. creators uses an array
 * adapter, which hands each element to the APICreator adapter. fromJson accepts the keys in any
 * order and ignores extra keys, but it requires all six fields to be present and non-null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIUpdatedCartItemJsonAdapter(moshi: Moshi) : JsonAdapter<APIUpdatedCartItem>() {

    /**
     * The index order drives the when in fromJson, from cartItemId at 0 to creators at 5, so
     * inserting a name means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "cartItemId",
            "productId",
            "itemCount",
            "title",
            "imageUrl",
            "creators")

    /**
     * The name passed here is cartItemId, although the same adapter also reads and writes title
     * and imageUrl.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "cartItemId")

    private val productIdAdapter: JsonAdapter<APIProductId> = moshi.adapter<APIProductId>(
            APIProductId::class.java, emptySet(), "productId")

    private val itemCountAdapter: JsonAdapter<APIProcessedCartItemCount> =
            moshi.adapter<APIProcessedCartItemCount>(APIProcessedCartItemCount::class.java,
                    emptySet(), "itemCount")

    /**
     * Types.arrayOf describes APICreator[], so Moshi returns an array adapter that reads a JSON
     * array one element at a time.
     */
    private val creatorsAdapter: JsonAdapter<Array<APICreator>> =
            moshi.adapter<Array<APICreator>>(Types.arrayOf(APICreator::class.java), emptySet(),
                    "creators")

    override fun fromJson(reader: JsonReader): APIUpdatedCartItem {
        var cartItemId: String? = null
        var productId: APIProductId? = null
        var itemCount: APIProcessedCartItemCount? = null
        var title: String? = null
        var imageUrl: String? = null
        var creators: Array<APICreator>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A null in any field, including a null creators array, throws at once with that
            // field's name; duplicate keys keep the last value.
            when (reader.selectName(options)) {
                0 -> cartItemId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartItemId",
                        "cartItemId", reader)
                1 -> productId = productIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                        "productId", reader)
                2 -> itemCount = itemCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemCount",
                        "itemCount", reader)
                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                4 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                        "imageUrl", reader)
                5 -> creators = creatorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creators",
                        "creators", reader)
                -1 -> {
                    // selectName leaves an unknown name unread, so it is skipped together with its
                    // value, whatever shape that value has.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in declaration order, so when title and creators are both absent the
        // error reports title.
        return APIUpdatedCartItem(
                cartItemId = cartItemId ?: throw Util.missingProperty("cartItemId", "cartItemId",
                        reader),
                productId = productId ?: throw Util.missingProperty("productId", "productId",
                        reader),
                itemCount = itemCount ?: throw Util.missingProperty("itemCount", "itemCount",
                        reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                creators = creators ?: throw Util.missingProperty("creators", "creators", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: APIUpdatedCartItem?) {
        if (value == null) {
            // This adapter produces no null output for the whole object; wrapping it with
            // nullSafe() deals with null before this code runs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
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
        writer.name("creators")
        creatorsAdapter.toJson(writer, value.creators)
        writer.endObject()
    }

    /**
     * 40 is the final length: the 21-character prefix, the 18-character type name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("APIUpdatedCartItem").append(')')
    }
}
