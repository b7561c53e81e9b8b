/*
 * Converts between JSON objects and APIProductReviews with Moshi. fromJson matches each key
 * against options, reads values through per-field adapters built once at construction, and rejects
 * explicit nulls for required fields. A bit mask records whether the optional tooltip key
 * appeared. If it did, the data class constructor is called directly. Otherwise a cached
 * reflective lookup of Kotlin's default-argument constructor lets tooltip take its declared
 * default. toJson writes all nine keys in declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class APIProductReviewsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIProductReviews>() {
    /**
     * Positions here are the indexes selectName returns, so the when branches in fromJson depend
     * on this order; adding or moving a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pagingInfo",
        "reviewsCount",
        "reviews",
        "reviewDetails",
        "ratingDetails",
        "canAddReview",
        "usedSortOrder",
        "allowedSortOrders",
        "tooltip")

    private val pagingInfoAdapter: JsonAdapter<APIPagingInfo> =
            moshi.adapter(APIPagingInfo::class.java, emptySet(), "pagingInfo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "reviewsCount")

    /**
     * Types.arrayOf builds the generic array type, so reviews decode into an Array<APIReview>
     * rather than a List.
     */
    private val reviewsAdapter: JsonAdapter<Array<APIReview>> =
            moshi.adapter(Types.arrayOf(APIReview::class.java), emptySet(), "reviews")

    private val reviewDetailsAdapter: JsonAdapter<APIReviewDetails> =
            moshi.adapter(APIReviewDetails::class.java, emptySet(), "reviewDetails")

    private val ratingDetailsAdapter: JsonAdapter<APIRatingDetails> =
            moshi.adapter(APIRatingDetails::class.java, emptySet(), "ratingDetails")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "canAddReview")

    private val usedSortOrderAdapter: JsonAdapter<APIProductReviewsSortOrder> =
            moshi.adapter(APIProductReviewsSortOrder::class.java, emptySet(), "usedSortOrder")

    private val allowedSortOrdersAdapter: JsonAdapter<Array<APIProductReviewsSortOrder>> =
            moshi.adapter(Types.arrayOf(APIProductReviewsSortOrder::class.java), emptySet(),
            "allowedSortOrders")

    /**
     * Declared with a nullable type because tooltip is the only property that may be absent or
     * null.
     */
    private val tooltipAdapter: JsonAdapter<APITooltip?> =
            moshi.adapter(APITooltip::class.java, emptySet(), "tooltip")

    @Volatile
    private var constructorRef: Constructor<APIProductReviews>? = null

    /**
     * Each local stays null until its key is read, which separates an absent key from a present
     * one. Unknown keys are skipped, and a repeated key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): APIProductReviews {
        var pagingInfo: APIPagingInfo? = null
        var reviewsCount: Int? = null
        var reviews: Array<APIReview>? = null
        var reviewDetails: APIReviewDetails? = null
        var ratingDetails: APIRatingDetails? = null
        var canAddReview: Boolean? = null
        var usedSortOrder: APIProductReviewsSortOrder? = null
        var allowedSortOrders: Array<APIProductReviewsSortOrder>? = null
        var tooltip: APITooltip? = null
        // All bits start set, meaning use the default for every parameter that has one; only bit
        // 8, the ninth parameter tooltip, is ever cleared. Example: no tooltip key leaves mask0 at
        // -1, while "tooltip": null clears it to -257, which equals (1 shl 8).inv().
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
                // selectName returns -1 without consuming an unmatched name, so both the name and
                // its value must be skipped before the next hasNext.
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                pagingInfo = pagingInfoAdapter.fromJson(reader)
                // A present key whose value decodes to null is reported as unexpectedNull,
                // distinct from missingProperty for an absent key; every required field below
                // follows the same rule.
                if (pagingInfo == null) {
                    throw Util.unexpectedNull("pagingInfo",
                            "pagingInfo", reader)
                }
            }
            1 -> {
                reviewsCount = intAdapter.fromJson(reader)
                if (reviewsCount == null) {
                    throw Util.unexpectedNull("reviewsCount",
                            "reviewsCount", reader)
                }
            }
            2 -> {
                reviews = reviewsAdapter.fromJson(reader)
                if (reviews == null) {
                    throw Util.unexpectedNull("reviews",
                            "reviews", reader)
                }
            }
            3 -> {
                reviewDetails = reviewDetailsAdapter.fromJson(reader)
                if (reviewDetails == null) {
                    throw Util.unexpectedNull("reviewDetails",
                            "reviewDetails", reader)
                }
            }
            4 -> {
                ratingDetails = ratingDetailsAdapter.fromJson(reader)
                if (ratingDetails == null) {
                    throw Util.unexpectedNull("ratingDetails",
                            "ratingDetails", reader)
                }
            }
            5 -> {
                canAddReview = booleanAdapter.fromJson(reader)
                if (canAddReview == null) {
                    throw Util.unexpectedNull("canAddReview",
                            "canAddReview", reader)
                }
            }
            6 -> {
                usedSortOrder = usedSortOrderAdapter.fromJson(reader)
                if (usedSortOrder == null) {
                    throw Util.unexpectedNull("usedSortOrder",
                            "usedSortOrder", reader)
                }
            }
            7 -> {
                allowedSortOrders = allowedSortOrdersAdapter.fromJson(reader)
                if (allowedSortOrders == null) {
                    throw Util.unexpectedNull("allowedSortOrders",
                            "allowedSortOrders", reader)
                }
            }
            8 -> {
                // No null check here: a JSON null is kept as the tooltip value.
                tooltip = tooltipAdapter.fromJson(reader)
                // Clears the default-value bit of the tooltip parameter
                mask0 = mask0 and (1 shl 8).inv()
            }
            }
        }

        reader.endObject()
        // True only when the tooltip key was read, so every argument is known and the plain
        // constructor can be used; the checks below still report any missing required key by its
        // JSON name.
        if (mask0 == (1 shl 8).inv()) {
            if (pagingInfo == null) {
                throw Util.missingProperty("pagingInfo", "pagingInfo", reader)
            }
            if (reviewsCount == null) {
                throw Util.missingProperty("reviewsCount", "reviewsCount", reader)
            }
            if (reviews == null) {
                throw Util.missingProperty("reviews", "reviews", reader)
            }
            if (reviewDetails == null) {
                throw Util.missingProperty("reviewDetails", "reviewDetails", reader)
            }
            if (ratingDetails == null) {
                throw Util.missingProperty("ratingDetails", "ratingDetails", reader)
            }
            if (canAddReview == null) {
                throw Util.missingProperty("canAddReview", "canAddReview", reader)
            }
            if (usedSortOrder == null) {
                throw Util.missingProperty("usedSortOrder", "usedSortOrder", reader)
            }
            if (allowedSortOrders == null) {
                throw Util.missingProperty("allowedSortOrders", "allowedSortOrders", reader)
            }
            return APIProductReviews(
                pagingInfo,
                reviewsCount,
                reviews,
                reviewDetails,
                ratingDetails,
                canAddReview, 
                usedSortOrder,
                allowedSortOrders,
                tooltip
            )
        }

        // Reached when tooltip was absent and mask0 is still -1. The synthetic constructor takes
        // the nine properties, the Int mask and a DefaultConstructorMarker, and set bit 8 makes
        // Kotlin substitute null for tooltip.
        val constructorRef: Constructor<APIProductReviews>? = this.constructorRef
        if (constructorRef == null) {
            this.constructorRef =  APIProductReviews::class.java.getDeclaredConstructor(
                    APIPagingInfo::class.java, Int::class.javaPrimitiveType, Array<APIReview>::class.java, APIReviewDetails::class.java, APIRatingDetails::class.java, Boolean::class.javaPrimitiveType, APIProductReviewsSortOrder::class.java, Array<APIProductReviewsSortOrder>::class.java, APITooltip::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        }

        if (pagingInfo == null) {
            throw Util.missingProperty("pagingInfo", "pagingInfo", reader)
        }
        if (reviewsCount == null) {
            throw Util.missingProperty("reviewsCount", "reviewsCount", reader)
        }
        // The cast only restates the nullable array type; the elvis throws missingProperty when
        // reviews was never read.
        @Suppress("UNCHECKED_CAST")
        reviews as Array<APIReview>?
                ?: throw Util.missingProperty("reviews", "reviews", reader)
        if (reviewDetails == null) {
            throw Util.missingProperty("reviewDetails", "reviewDetails", reader)
        }
        if (ratingDetails == null) {
            throw Util.missingProperty("ratingDetails", "ratingDetails", reader)
        }
        if (canAddReview == null) {
            throw Util.missingProperty("canAddReview", "canAddReview", reader)
        }
        if (usedSortOrder == null) {
            throw Util.missingProperty("usedSortOrder", "usedSortOrder", reader)
        }
        @Suppress("UNCHECKED_CAST")
        allowedSortOrders as Array<APIProductReviewsSortOrder>?
                ?: throw Util.missingProperty("allowedSortOrders", "allowedSortOrders", reader)
        // The non-null assertion relies on the field having been set above, on this call or an
        // earlier one; the trailing null fills the marker parameter.
        return this.constructorRef!!.newInstance(
            pagingInfo, 
            reviewsCount, 
            reviews, 
            reviewDetails, 
            ratingDetails, 
            canAddReview, 
            usedSortOrder, 
            allowedSortOrders, 
            tooltip, 
            mask0, 
            null
        )
    }

    /**
     * Throws for a null value instead of writing JSON null, so callers wanting null output wrap
     * this adapter with nullSafe(). Keys go out in the same order as options, and the tooltip name
     * is always written; how a null tooltip appears is left to tooltipAdapter and the writer.
     */
    override fun toJson(writer: JsonWriter, value_: APIProductReviews?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagingInfo")

        pagingInfoAdapter.toJson(writer, value_.pagingInfo)
        writer.name("reviewsCount")

        intAdapter.toJson(writer, value_.reviewsCount)
        writer.name("reviews")

        reviewsAdapter.toJson(writer, value_.reviews)
        writer.name("reviewDetails")

        reviewDetailsAdapter.toJson(writer, value_.reviewDetails)
        writer.name("ratingDetails")

        ratingDetailsAdapter.toJson(writer, value_.ratingDetails)
        writer.name("canAddReview")

        booleanAdapter.toJson(writer, value_.canAddReview)
        writer.name("usedSortOrder")

        usedSortOrderAdapter.toJson(writer, value_.usedSortOrder)
        writer.name("allowedSortOrders")

        allowedSortOrdersAdapter.toJson(writer, value_.allowedSortOrders)
        writer.name("tooltip")

        tooltipAdapter.toJson(writer, value_.tooltip)
        writer.endObject()
    }

    /**
     * The capacity 39 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 17
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("APIProductReviews").append(')') }
}
