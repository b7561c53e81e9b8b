/*
 * Converts APIProductPendingReview to and from JSON objects with Moshi, sending each property to a
 * delegate adapter for its type. fromJson accepts the five keys in any order, skips unknown keys
 * and throws on any JSON null or missing key, since every property is required. toJson writes all
 * five keys in declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIProductPendingReviewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIProductPendingReview>() {

    /**
     * The when branches in fromJson use positions in this list, so creators is 2 and imageUrl is 3
     * here, unlike the outlet adapter; renumbering must follow any change to this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "productId", "title", "creators", "imageUrl", "categoryList"
    )

    private val aPIProductIdAdapter: JsonAdapter<APIProductId> =
        moshi.adapter(APIProductId::class.java, emptySet(), "productId")

    /**
     * One String adapter serves both title and imageUrl.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val arrayOfAPICreatorAdapter: JsonAdapter<Array<APICreator>> =
        moshi.adapter(Types.arrayOf(APICreator::class.java), emptySet(), "creators")

    private val arrayOfAPIProductCategoryAdapter: JsonAdapter<Array<APIProductCategory>> =
        moshi.adapter(Types.arrayOf(APIProductCategory::class.java), emptySet(), "categoryList")

    /**
     * Collects values in nullable locals first, because keys can arrive in any order and the
     * object can only be built once all five are known.
     */
    override fun fromJson(reader: JsonReader): APIProductPendingReview {
        reader.beginObject()

        var productId: APIProductId? = null
        var title: String? = null
        var creators: Array<APICreator>? = null
        var imageUrl: String? = null
        var categoryList: Array<APIProductCategory>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, so new server
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails at once; a repeated key simply overwrites the earlier
                    // value.
                    productId = aPIProductIdAdapter.fromJson(reader)
                    if (productId == null) {
                        throw Util.unexpectedNull("productId", "productId", reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                2 -> {
                    creators = arrayOfAPICreatorAdapter.fromJson(reader)
                    if (creators == null) {
                        throw Util.unexpectedNull("creators", "creators", reader)
                    }
                }
                3 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    if (imageUrl == null) {
                        throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                    }
                }
                4 -> {
                    categoryList = arrayOfAPIProductCategoryAdapter.fromJson(reader)
                    if (categoryList == null) {
                        throw Util.unexpectedNull("categoryList", "categoryList", reader)
                    }
                }
            }
        }

        reader.endObject()

        // With no optional or defaulted properties there is no bitmask or reflective constructor,
        // and a key absent from the input is reported through missingProperty at construction
        // time.
        return APIProductPendingReview(
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            creators = creators ?: throw Util.missingProperty("creators", "creators", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            categoryList = categoryList ?: throw Util.missingProperty("categoryList", "categoryList", reader)
        )
    }

    /**
     * Rejects a null value instead of writing JSON null; wrap the adapter with nullSafe when nulls
     * must be written.
     */
    override fun toJson(writer: JsonWriter, value_: APIProductPendingReview?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("productId")
        aPIProductIdAdapter.toJson(writer, value_.productId)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("creators")
        arrayOfAPICreatorAdapter.toJson(writer, value_.creators)

        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)

        writer.name("categoryList")
        arrayOfAPIProductCategoryAdapter.toJson(writer, value_.categoryList)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIProductPendingReview)"
}
