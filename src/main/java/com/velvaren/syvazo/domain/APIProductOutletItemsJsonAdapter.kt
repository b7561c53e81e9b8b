/*
 * Converts APIProductOutletItems to and from JSON objects with Moshi, using one delegate adapter
 * per property type. fromJson reads keys in any order, skips unknown ones and tracks in a bitmask
 * which of the three optional keys appeared. It then builds the object either through the plain
 * constructor or through a reflectively found default-argument constructor, which is cached in a
 * volatile field shared across calls. toJson writes all thirteen keys in a fixed order. Ten
 * properties are required: a JSON null or a missing key for any of them throws.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Each property's value goes to the delegate adapter for its type, and this class keeps key names,
 * null rules and constructor choice. The default-argument path is used whenever any of merchantId,
 * recommendations or availableFundsInfo is absent from the input.
 */
@Suppress("DEPRECATION")
class APIProductOutletItemsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIProductOutletItems>() {

    /**
     * selectName returns the position of a key in this list, so the numbers in the when branches
     * of fromJson depend on this exact order; inserting or reordering a name means renumbering
     * those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "productId", "title", "imageUrl", "mainCategory", "categoryList",
        "creators", "merchantsInfo", "outletOffers", "availableFilters", "status", "merchantId", "recommendations",
        "availableFundsInfo"
    )

    /**
     * Delegates are looked up once, when this adapter is built, and reused for every call.
     */
    private val aPIProductIdAdapter: JsonAdapter<APIProductId> =
        moshi.adapter(APIProductId::class.java, emptySet(), "productId")

    /**
     * This single String adapter serves both title and imageUrl.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val aPIProductCategoryAdapter: JsonAdapter<APIProductCategory> =
        moshi.adapter(APIProductCategory::class.java, emptySet(), "mainCategory")

    private val arrayOfAPIProductCategoryAdapter: JsonAdapter<Array<APIProductCategory>> =
        moshi.adapter(Types.arrayOf(APIProductCategory::class.java), emptySet(), "categoryList")

    private val arrayOfAPICreatorAdapter: JsonAdapter<Array<APICreator>> =
        moshi.adapter(Types.arrayOf(APICreator::class.java), emptySet(), "creators")

    private val aPIMerchantsInfoAdapter: JsonAdapter<APIMerchantsInfo> =
        moshi.adapter(APIMerchantsInfo::class.java, emptySet(), "merchantsInfo")

    private val arrayOfAPIOutletOfferAdapter: JsonAdapter<Array<APIOutletOffer>> =
        moshi.adapter<Array<APIOutletOffer>>(Types.arrayOf(APIOutletOffer::class.java), emptySet(), "outletOffers")

    private val arrayOfAPIOutletFilterAdapter: JsonAdapter<Array<APIOutletFilter>> =
        moshi.adapter<Array<APIOutletFilter>>(Types.arrayOf(APIOutletFilter::class.java), emptySet(), "availableFilters")

    private val aPIProductStatusAdapter: JsonAdapter<APIProductStatus> =
        moshi.adapter(APIProductStatus::class.java, emptySet(), "status")

    /**
     * javaObjectType asks for the boxed Long so the adapter can yield null for merchantId; the
     * primitive long type could not hold null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "merchantId")

    private val nullableAPIProductRecommendationsAdapter: JsonAdapter<APIProductRecommendations?> =
        moshi.adapter(APIProductRecommendations::class.java, emptySet(), "recommendations")

    private val nullableAPIProductAvailableFundsInfoAdapter: JsonAdapter<APIProductAvailableFundsInfo?> =
        moshi.adapter(APIProductAvailableFundsInfo::class.java, emptySet(), "availableFundsInfo")

    /**
     * Holds the default-argument constructor once it has been found, so the reflective lookup runs
     * at most once per adapter in the common case. Volatile lets a reference stored by one thread
     * be seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<APIProductOutletItems>? = null

    /**
     * Reads one JSON object and returns a fully built APIProductOutletItems, or throws a
     * JsonDataException-style error naming the offending property.
     */
    override fun fromJson(reader: JsonReader): APIProductOutletItems {
        reader.beginObject()

        var productId: APIProductId? = null
        var title: String? = null
        var imageUrl: String? = null
        var mainCategory: APIProductCategory? = null
        var categoryList: Array<APIProductCategory>? = null
        var creators: Array<APICreator>? = null
        var merchantsInfo: APIMerchantsInfo? = null
        var outletOffers: Array<APIOutletOffer>? = null
        var availableFilters: Array<APIOutletFilter>? = null
        var status: APIProductStatus? = null
        var merchantId: Long? = null
        var recommendations: APIProductRecommendations? = null
        var availableFundsInfo: APIProductAvailableFundsInfo? = null
        // Starts with every bit set; bits 10, 11 and 12 are cleared when merchantId,
        // recommendations and availableFundsInfo are seen. A bit still set tells the
        // default-argument constructor to use that parameter's default.
        var mask = -1
        while (reader.hasNext()) {
            // The index matches the position in options; -1 means the key is not one this class
            // knows.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their whole values, nested or not, are discarded rather
                    // than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required property fails at once, with the reader's path in
                    // the message; if a key repeats, the last value read wins.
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
                    imageUrl = stringAdapter.fromJson(reader)
                    if (imageUrl == null) {
                        throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                    }
                }
                3 -> {
                    mainCategory = aPIProductCategoryAdapter.fromJson(reader)
                    if (mainCategory == null) {
                        throw Util.unexpectedNull("mainCategory", "mainCategory", reader)
                    }
                }
                4 -> {
                    categoryList = arrayOfAPIProductCategoryAdapter.fromJson(reader)
                    if (categoryList == null) {
                        throw Util.unexpectedNull("categoryList", "categoryList", reader)
                    }
                }
                5 -> {
                    creators = arrayOfAPICreatorAdapter.fromJson(reader)
                    if (creators == null) {
                        throw Util.unexpectedNull("creators", "creators", reader)
                    }
                }
                6 -> {
                    merchantsInfo = aPIMerchantsInfoAdapter.fromJson(reader)
                    if (merchantsInfo == null) {
                        throw Util.unexpectedNull("merchantsInfo", "merchantsInfo", reader)
                    }
                }
                7 -> {
                    outletOffers = arrayOfAPIOutletOfferAdapter.fromJson(reader)
                    if (outletOffers == null) {
                        throw Util.unexpectedNull("outletOffers", "outletOffers", reader)
                    }
                }
                8 -> {
                    availableFilters = arrayOfAPIOutletFilterAdapter.fromJson(reader)
                    if (availableFilters == null) {
                        throw Util.unexpectedNull("availableFilters", "availableFilters", reader)
                    }
                }

                9 -> {
                    status = aPIProductStatusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                10 -> {
                    // A JSON null is accepted here, and the bit is cleared even then, so an
                    // explicit null reaches the constructor as null instead of the property's
                    // default.
                    merchantId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    recommendations = nullableAPIProductRecommendationsAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    availableFundsInfo = nullableAPIProductAvailableFundsInfoAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
            }
        }

        // Consumes the closing brace; it throws if the reader is not at the end of this object.
        reader.endObject()

        // -7169 is -1 with 1024 + 2048 + 4096 = 7168 removed, so it matches only when all three
        // optional keys appeared. Then no defaults are needed and the ordinary constructor is
        // called. Example: input with only merchantId gives -1 & ~1024 = -1025, which takes the
        // reflective path below.
        if (mask == -7169) {
            // Required keys that never appeared are still null; these checks report them and also
            // let the compiler treat the values as non-null for the call.
            if (productId == null) throw Util.missingProperty("productId", "productId", reader)
            if (title == null) throw Util.missingProperty("title", "title", reader)
            if (imageUrl == null) throw Util.missingProperty("imageUrl", "imageUrl", reader)
            if (mainCategory == null) throw Util.missingProperty("mainCategory", "mainCategory", reader)
            if (categoryList == null) throw Util.missingProperty("categoryList", "categoryList", reader)
            if (creators == null) throw Util.missingProperty("creators", "creators", reader)
            if (merchantsInfo == null) throw Util.missingProperty("merchantsInfo", "merchantsInfo", reader)
            if (outletOffers == null) throw Util.missingProperty("outletOffers", "outletOffers", reader)
            if (availableFilters == null) throw Util.missingProperty("availableFilters", "availableFilters", reader)
            if (status == null) throw Util.missingProperty("status", "status", reader)
            return APIProductOutletItems(
                productId,
                title,
                imageUrl,
                mainCategory,
                categoryList,
                creators,
                merchantsInfo,
                outletOffers,
                availableFilters,
                status,
                merchantId,
                recommendations,
                availableFundsInfo
            )
        }

        // At least one optional key was missing, so the synthetic constructor that fills in
        // default arguments is needed.
        var constructor = constructorRef
        if (constructor == null) {
            // That constructor takes every property in declaration order, then an Int bitmask and
            // a DefaultConstructorMarker, so these parameter types must match the class's property
            // list exactly.
            constructor = APIProductOutletItems::class.java.getDeclaredConstructor(
                APIProductId::class.java,
                String::class.java,
                String::class.java,
                APIProductCategory::class.java,
                Array<APIProductCategory>::class.java,
                Array<APICreator>::class.java,
                APIMerchantsInfo::class.java,
                Array<APIOutletOffer>::class.java,
                Array<APIOutletFilter>::class.java,
                APIProductStatus::class.java,
                Long::class.javaObjectType,
                APIProductRecommendations::class.java,
                APIProductAvailableFundsInfo::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            // Two threads may both perform the lookup before either stores it; each finds the same
            // constructor, so the later write only repeats the earlier one.
            constructorRef = constructor
        }

        // The same required-property checks as the direct path; they must run before newInstance,
        // since passing null for a non-null parameter would fail inside the constructor with a
        // less useful error.
        if (productId == null) throw Util.missingProperty("productId", "productId", reader)
        if (title == null) throw Util.missingProperty("title", "title", reader)
        if (imageUrl == null) throw Util.missingProperty("imageUrl", "imageUrl", reader)
        if (mainCategory == null) throw Util.missingProperty("mainCategory", "mainCategory", reader)
        if (categoryList == null) throw Util.missingProperty("categoryList", "categoryList", reader)
        if (creators == null) throw Util.missingProperty("creators", "creators", reader)
        if (merchantsInfo == null) throw Util.missingProperty("merchantsInfo", "merchantsInfo", reader)
        if (outletOffers == null) throw Util.missingProperty("outletOffers", "outletOffers", reader)
        if (availableFilters == null) throw Util.missingProperty("availableFilters", "availableFilters", reader)
        if (status == null) throw Util.missingProperty("status", "status", reader)

        // mask marks which trailing parameters get defaults; the final null fills the marker slot,
        // which carries no value.
        return constructor.newInstance(
            productId,
            title,
            imageUrl,
            mainCategory,
            categoryList,
            creators,
            merchantsInfo,
            outletOffers,
            availableFilters,
            status,
            merchantId,
            recommendations,
            availableFundsInfo,
            mask,
            null
        )
    }

    /**
     * Writes every property, optional ones included, in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: APIProductOutletItems?) {
        // A null top-level value is refused here; callers that need to write null must use the
        // nullSafe wrapper.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("productId")
        aPIProductIdAdapter.toJson(writer, value_.productId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("mainCategory")
        aPIProductCategoryAdapter.toJson(writer, value_.mainCategory)
        writer.name("categoryList")
        arrayOfAPIProductCategoryAdapter.toJson(writer, value_.categoryList)
        writer.name("creators")
        arrayOfAPICreatorAdapter.toJson(writer, value_.creators)
        writer.name("merchantsInfo")
        aPIMerchantsInfoAdapter.toJson(writer, value_.merchantsInfo)
        writer.name("outletOffers")
        arrayOfAPIOutletOfferAdapter.toJson(writer, value_.outletOffers)
        writer.name("availableFilters")
        arrayOfAPIOutletFilterAdapter.toJson(writer, value_.availableFilters)
        writer.name("status")
        aPIProductStatusAdapter.toJson(writer, value_.status)
        // The nullable delegates write JSON null for a null property; whether the name and null
        // then appear in the output depends on the writer's serializeNulls setting.
        writer.name("merchantId")
        nullableLongAdapter.toJson(writer, value_.merchantId)
        writer.name("recommendations")
        nullableAPIProductRecommendationsAdapter.toJson(writer, value_.recommendations)
        writer.name("availableFundsInfo")
        nullableAPIProductAvailableFundsInfoAdapter.toJson(writer, value_.availableFundsInfo)
        writer.endObject()
    }

    /**
     * Names the target type, which helps when the adapter appears in logs or error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(APIProductOutletItems)"
    }
}
