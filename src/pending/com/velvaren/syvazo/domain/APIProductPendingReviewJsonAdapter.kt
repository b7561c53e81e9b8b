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
     * Branch numbers 0–4 in fromJson follow the position of each name in this list, so reordering
     * it means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "productId", "title", "creators", "imageUrl", "categoryList"
    )

    private val aPIProductIdAdapter: JsonAdapter<APIProductId> =
        moshi.adapter(APIProductId::class.java, emptySet(), "productId")

    /**
     * Shared by title and imageUrl.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val arrayOfAPICreatorAdapter: JsonAdapter<Array<APICreator>> =
        moshi.adapter(Types.b(APICreator::class.java), emptySet(), "creators")

    private val arrayOfAPIProductCategoryAdapter: JsonAdapter<Array<APIProductCategory>> =
        moshi.adapter(Types.b(APIProductCategory::class.java), emptySet(), "categoryList")

    /**
     * All five fields are required. An explicit null throws inside the loop, and a missing key
     * throws when the object is built below. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): APIProductPendingReview {
        reader.b()

        var productId: APIProductId? = null
        var title: String? = null
        var creators: Array<APICreator>? = null
        var imageUrl: String? = null
        var categoryList: Array<APIProductCategory>? = null

        while (reader.hasNext()) {
            when (reader.u(options)) {
                -1 -> {
                    // Index -1 has no entry in options. Its value is discarded so parsing
                    // continues.
                    reader.C()
                    reader.skipValue()
                }
                0 -> {
                    productId = aPIProductIdAdapter.fromJson(reader)
                    if (productId == null) {
                        throw Util.y("productId", "productId", reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.y("title", "title", reader)
                    }
                }
                2 -> {
                    creators = arrayOfAPICreatorAdapter.fromJson(reader)
                    if (creators == null) {
                        throw Util.y("creators", "creators", reader)
                    }
                }
                3 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    if (imageUrl == null) {
                        throw Util.y("imageUrl", "imageUrl", reader)
                    }
                }
                4 -> {
                    categoryList = arrayOfAPIProductCategoryAdapter.fromJson(reader)
                    if (categoryList == null) {
                        throw Util.y("categoryList", "categoryList", reader)
                    }
                }
            }
        }

        reader.f()

        // With no optional fields there is no mask, and the constructor is called directly.
        return APIProductPendingReview(
            productId = productId ?: throw Util.p("productId", "productId", reader),
            title = title ?: throw Util.p("title", "title", reader),
            creators = creators ?: throw Util.p("creators", "creators", reader),
            imageUrl = imageUrl ?: throw Util.p("imageUrl", "imageUrl", reader),
            categoryList = categoryList ?: throw Util.p("categoryList", "categoryList", reader)
        )
    }

    /**
     * A null value throws instead of being written. Fields are emitted in the declaration order of
     * the data class, which differs from the other adapter's order.
     */
    override fun toJson(writer: JsonWriter, value_: APIProductPendingReview?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()

        writer.l("productId")
        aPIProductIdAdapter.toJson(writer, value_.productId)

        writer.l("title")
        stringAdapter.toJson(writer, value_.title)

        writer.l("creators")
        arrayOfAPICreatorAdapter.toJson(writer, value_.creators)

        writer.l("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)

        writer.l("categoryList")
        arrayOfAPIProductCategoryAdapter.toJson(writer, value_.categoryList)

        writer.g()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIProductPendingReview)"
}
