/*
 * Converts APIMSCOProcessedCartItem to and from JSON for Moshi. On construction it asks Moshi for
 * one delegate adapter per field type. fromJson walks the object key by key, matches each name
 * against a fixed Options table, stores the decoded value in a local, and builds the item once the
 * object closes. Eight fields are required and fail on an explicit null or on absence; itemMessage
 * alone may be null or missing. toJson writes all nine keys in declaration order through the same
 * delegates.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIMSCOProcessedCartItemJsonAdapter(moshi: Moshi) : JsonAdapter<APIMSCOProcessedCartItem>() {
    // Properties:
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "itemCount",
            "totalItemPrice",
            "title",
            "productId",
            "subtitle",
            "imageUrl",
            "creators",
            "mainCategory",
            "itemMessage"
        )

    /**
     * Delegates are resolved once per adapter instance. The trailing field name only labels the
     * lookup in Moshi's error messages.
     */
    private val aPIProcessedCartItemCountAdapter: JsonAdapter<APIProcessedCartItemCount> = moshi.adapter(
        APIProcessedCartItemCount::class.java, emptySet(), "itemCount"
    )
    private val aPIProductPriceAdapter: JsonAdapter<APIProductPrice> = moshi.adapter(
        APIProductPrice::class.java, emptySet(), "totalItemPrice"
    )
    /**
     * One String adapter serves title, subtitle and imageUrl; the "title" label affects only
     * lookup error text.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val aPIProductGoldIdAdapter: JsonAdapter<APIProductGoldId> = moshi.adapter(
        APIProductGoldId::class.java, emptySet(), "productId"
    )
    /**
     * Types.arrayOf builds the Array<APICreator> type, so Moshi reads a JSON array element by
     * element with the APICreator adapter.
     */
    private val arrayOfAPICreatorAdapter: JsonAdapter<Array<APICreator>> = moshi.adapter(
        Types.arrayOf(APICreator::class.java), emptySet(), "creators"
    )
    private val aPIStoreProductCategoryAdapter: JsonAdapter<APIStoreProductCategory> = moshi.adapter(
        APIStoreProductCategory::class.java, emptySet(), "mainCategory"
    )

    /**
     * Typed nullable because branch 8 keeps whatever this returns, so an explicit null leaves
     * itemMessage null instead of throwing.
     */
    private val nullableAPIMSCOCartItemMessageAdapter: JsonAdapter<APIMSCOCartItemMessage?> = moshi.adapter<APIMSCOCartItemMessage?>(
        APIMSCOCartItemMessage::class.java, emptySet(), "itemMessage"
    )

    /**
     * Each local starts null, meaning the key has not been seen yet. A repeated key is decoded
     * again and the later value wins.
     */
    override fun fromJson(reader: JsonReader): APIMSCOProcessedCartItem {
        var localItemCount: APIProcessedCartItemCount? = null
        var processedCartItemTotalPrice: APIProductPrice? = null
        var titleString: String? = null
        var processedCartItemProductId: APIProductGoldId? = null
        var subtitleString: String? = null
        var imageUrlString: String? = null
        var processedCartItemCreators: Array<APICreator>? = null
        var processedCartItemMainCategory: APIStoreProductCategory? = null
        var processedCartItemMessage: APIMSCOCartItemMessage? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching Options entry, or -1 for any key not in
            // the table.
            when (reader.selectName(this.options)) {
                // Skip unknown attributes.
                -1 -> {
                    // Both the unknown name and its whole value, including nested objects or
                    // arrays, must be consumed so the reader sits at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key present with JSON null throws here via unexpectedNull, which is
                    // distinct from the missing-key error raised after the loop.
                    localItemCount = this.aPIProcessedCartItemCountAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("itemCount", "itemCount", reader)
                }
                1 -> {
                    processedCartItemTotalPrice = this.aPIProductPriceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalItemPrice", "totalItemPrice", reader)
                }
                2 -> {
                    titleString = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                }
                3 -> {
                    processedCartItemProductId = this.aPIProductGoldIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("productId", "productId", reader)
                }
                4 -> {
                    subtitleString = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                }
                5 -> {
                    imageUrlString = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                }
                6 -> {
                    processedCartItemCreators = this.arrayOfAPICreatorAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("creators", "creators", reader)
                }
                7 -> {
                    processedCartItemMainCategory = this.aPIStoreProductCategoryAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mainCategory", "mainCategory", reader)
                }
                8 -> {
                    // No null check: an explicit null and an absent key both yield a null
                    // itemMessage.
                    processedCartItemMessage = this.nullableAPIMSCOCartItemMessageAdapter.fromJson(reader)
                }
            }
        }
        // Required fields are checked only after the closing brace is consumed, so an absent title
        // fails only once the whole object has been read.
        reader.endObject()
        // Arguments evaluate in source order, so when several keys are missing the error names the
        // first one; lacking both title and imageUrl reports title.
        return APIMSCOProcessedCartItem(
            itemCount = localItemCount
                ?: throw Util.missingProperty("itemCount", "itemCount", reader),
            totalItemPrice = processedCartItemTotalPrice
                ?: throw Util.missingProperty("totalItemPrice", "totalItemPrice", reader),
            title = titleString
                ?: throw Util.missingProperty("title", "title", reader),
            productId = processedCartItemProductId
                ?: throw Util.missingProperty("productId", "productId", reader),
            subtitle = subtitleString
                ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            imageUrl = imageUrlString
                ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            creators = processedCartItemCreators
                ?: throw Util.missingProperty("creators", "creators", reader),
            mainCategory = processedCartItemMainCategory
                ?: throw Util.missingProperty("mainCategory", "mainCategory", reader),
            itemMessage = processedCartItemMessage
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIMSCOProcessedCartItem?) {
        // The check comes before beginObject, so nothing is emitted when the value is null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("itemCount")
        this.aPIProcessedCartItemCountAdapter.toJson(writer, value_.itemCount)
        writer.name("totalItemPrice")
        this.aPIProductPriceAdapter.toJson(writer, value_.totalItemPrice)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("productId")
        this.aPIProductGoldIdAdapter.toJson(writer, value_.productId)
        writer.name("subtitle")
        this.stringAdapter.toJson(writer, value_.subtitle)
        writer.name("imageUrl")
        this.stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("creators")
        this.arrayOfAPICreatorAdapter.toJson(writer, value_.creators)
        writer.name("mainCategory")
        this.aPIStoreProductCategoryAdapter.toJson(writer, value_.mainCategory)
        // itemMessage is handed to its nullable delegate even when null; how that null is rendered
        // is left to the delegate and the writer's settings.
        writer.name("itemMessage")
        this.nullableAPIMSCOCartItemMessageAdapter.toJson(writer, value_.itemMessage)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target class, shown when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(APIMSCOProcessedCartItem)"
    }
}
