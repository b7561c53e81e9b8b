/*
 * Converts APISearchProduct objects to and from JSON objects with Moshi. Each JSON key is matched
 * against one fixed name table and handed to a per-field adapter, and every adapter is obtained
 * once from the Moshi instance when the fields are set up. fromJson collects the values into
 * locals and then builds the product. toJson writes every property back under the same names. The
 * first 15 names are required and fail on null or absence. The last 12 may be absent, and a bit
 * mask records which of them were seen so that the product's own defaults can fill the rest; the
 * reflective constructor used for that case is looked up once and cached in a field shared across
 * calls.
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
 * The moshi parameter is used only by the property initialisers below to obtain delegate adapters;
 * it is not kept as a property, so each adapter is resolved once per instance of this class rather
 * than once per read or write.
 */
class APISearchProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APISearchProduct>() {

    /**
     * selectName returns an index into this table, and the when branches and the mask bits in
     * fromJson are keyed by that index. Reordering, inserting or removing a name shifts every
     * later branch and bit. Indices 0 to 14 are the required fields and 15 to 26 the optional
     * ones.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "cartItemId", "merchantId",
            "title", "mainCategory", "imageUrl", "thumbnails", "ribbons", "productPrice", "currentPrice",
            "rating", "creators", "messages", "status", "isDigitalPurchaseSuspended", "categoryList",
            "subtitle", "ribbon", "priceRibbon", "description", "additionalProfits", "deliveryPromise",
            "productAvailability", "energyClass", "adsTooltip", "adInfo", "adsConfig")

    /**
     * The "id" argument only labels this adapter. The same instance also reads and writes
     * cartItemId, title and imageUrl.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * This is requested for the primitive long type because merchantId is a non-null Long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
            emptySet(), "merchantId")

    private val aPIProductCategoryAdapter: JsonAdapter<APIProductCategory> =
            moshi.adapter(APIProductCategory::class.java, emptySet(), "mainCategory")

    private val aPIProductThumbnailsAdapter: JsonAdapter<APIProductThumbnails> =
            moshi.adapter(APIProductThumbnails::class.java, emptySet(), "thumbnails")

    /**
     * Array adapters come from Types.arrayOf, so the JSON array maps to a typed Java array of
     * APIRibbon instead of a List.
     */
    private val arrayOfAPIRibbonAdapter: JsonAdapter<Array<APIRibbon>> =
            moshi.adapter(Types.arrayOf(APIRibbon::class.java), emptySet(), "ribbons")

    private val aPIProductPriceAdapter: JsonAdapter<APIProductPrice> =
            moshi.adapter(APIProductPrice::class.java, emptySet(), "productPrice")

    private val aPIMoneyAdapter: JsonAdapter<APIMoney> = moshi.adapter(APIMoney::class.java, emptySet(),
            "currentPrice")

    private val aPIRatingAdapter: JsonAdapter<APIRating> = moshi.adapter(APIRating::class.java,
            emptySet(), "rating")

    private val arrayOfAPICreatorAdapter: JsonAdapter<Array<APICreator>> =
            moshi.adapter(Types.arrayOf(APICreator::class.java), emptySet(), "creators")

    private val arrayOfAPIMarkupStringAdapter: JsonAdapter<Array<APIMarkupString>> =
            moshi.adapter(Types.arrayOf(APIMarkupString::class.java), emptySet(), "messages")

    private val aPIProductStatusAdapter: JsonAdapter<APIProductStatus> =
            moshi.adapter(APIProductStatus::class.java, emptySet(), "status")

    /**
     * This is requested for primitive boolean and serves only isDigitalPurchaseSuspended.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isDigitalPurchaseSuspended")

    /**
     * From here on the adapters are declared with nullable result types. fromJson stores whatever
     * they return without a null check, so a JSON null is accepted for these fields.
     */
    private val nullableArrayOfAPIProductCategoryAdapter:
            JsonAdapter<Array<APIProductCategory>?> = moshi.adapter(Types.arrayOf(APIProductCategory::class.java),
            emptySet(), "categoryList")

    /**
     * Shared by subtitle and adInfo. The "subtitle" label does not limit it to that field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "subtitle")

    private val nullableAPIProductRibbonAdapter: JsonAdapter<APIProductRibbon?> =
            moshi.adapter(APIProductRibbon::class.java, emptySet(), "ribbon")

    private val nullableAPIPriceRibbonAdapter: JsonAdapter<APIPriceRibbon?> =
            moshi.adapter(APIPriceRibbon::class.java, emptySet(), "priceRibbon")

    private val nullableAPIMarkupStringAdapter: JsonAdapter<APIMarkupString?> =
            moshi.adapter(APIMarkupString::class.java, emptySet(), "description")

    private val nullableArrayOfAPIProductProfitAdapter: JsonAdapter<Array<APIProductProfit>?> =
            moshi.adapter(Types.arrayOf(APIProductProfit::class.java), emptySet(), "additionalProfits")

    private val nullableAPIDeliveryPromiseAdapter: JsonAdapter<APIDeliveryPromise?> =
            moshi.adapter(APIDeliveryPromise::class.java, emptySet(), "deliveryPromise")

    private val nullableAPIProductInStoreAvailabilityAdapter:
            JsonAdapter<APIProductInStoreAvailability?> =
            moshi.adapter(APIProductInStoreAvailability::class.java, emptySet(),
            "productAvailability")

    private val nullableAPIProductEnergyClassAdapter: JsonAdapter<APIProductEnergyClass?> =
            moshi.adapter(APIProductEnergyClass::class.java, emptySet(), "energyClass")

    private val nullableAPITooltipAdapter: JsonAdapter<APITooltip?> = moshi.adapter(APITooltip::class.java,
            emptySet(), "adsTooltip")

    private val nullableAPIAdsConfigurationAdapter: JsonAdapter<APIAdsConfiguration?> =
            moshi.adapter(APIAdsConfiguration::class.java, emptySet(), "adsConfig")

    /**
     * Caches the reflective constructor across calls and threads. fromJson reads it once into a
     * local, so a concurrent write cannot change the reference between the null check and the
     * call. Two first calls racing may both perform the lookup; each stores an equivalent
     * Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<APISearchProduct>? = null

    /**
     * Reads one JSON object in a single pass, keeping each field in a local until endObject.
     * Required fields are then checked for absence, and the product is built either directly or
     * through the cached constructor, depending on which optional keys appeared.
     */
    override fun fromJson(reader: JsonReader): APISearchProduct {
        // All 32 bits start set. Reading the optional field at option index n (15 to 26) clears
        // bit n. A bit that is still set at the end means that field's default should be used.
        var mask0 = -1
        // A null local means either the key never appeared or, for optional fields, that it
        // appeared with a JSON null. The mask is what tells those two cases apart.
        var id: String? = null
        var cartItemId: String? = null
        var merchantId: Long? = null
        var title: String? = null
        var mainCategory: APIProductCategory? = null
        var imageUrl: String? = null
        var thumbnails: APIProductThumbnails? = null
        var ribbons: Array<APIRibbon>? = null
        var productPrice: APIProductPrice? = null
        var currentPrice: APIMoney? = null
        var rating: APIRating? = null
        var creators: Array<APICreator>? = null
        var messages: Array<APIMarkupString>? = null
        var status: APIProductStatus? = null
        var isDigitalPurchaseSuspended: Boolean? = null
        var categoryList: Array<APIProductCategory>? = null
        var subtitle: String? = null
        var ribbon: APIProductRibbon? = null
        var priceRibbon: APIPriceRibbon? = null
        var description: APIMarkupString? = null
        var additionalProfits: Array<APIProductProfit>? = null
        var deliveryPromise: APIDeliveryPromise? = null
        var productAvailability: APIProductInStoreAvailability? = null
        var energyClass: APIProductEnergyClass? = null
        var adsTooltip: APITooltip? = null
        var adInfo: String? = null
        var adsConfig: APIAdsConfiguration? = null
        // Moshi's beginObject throws if the next token is not an object start, so an array or
        // scalar in place of a product fails here before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key occurs twice, the branch runs twice and the later value overwrites the
            // earlier one. For an optional field the mask bit is already cleared by the first
            // occurrence.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both calls are needed: skipName consumes the unknown key and skipValue
                    // consumes its whole value, including any nested object or array. Without
                    // skipValue the loop would treat that value as the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // This catches a key that is present with a JSON null value. A key that is
                    // missing entirely is reported later by missingProperty, so the two errors
                    // distinguish null from absent.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    cartItemId = stringAdapter.fromJson(reader)
                    if (cartItemId == null) {
                        throw Util.unexpectedNull("cartItemId", "cartItemId", reader)
                    }
                }
                2 -> {
                    // This is the only required field stored as a Long, and its null check works
                    // like the string fields above.
                    merchantId = longAdapter.fromJson(reader)
                    if (merchantId == null) {
                        throw Util.unexpectedNull("merchantId", "merchantId", reader)
                    }
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                4 -> {
                    mainCategory = aPIProductCategoryAdapter.fromJson(reader)
                    if (mainCategory == null) {
                        throw Util.unexpectedNull("mainCategory", "mainCategory", reader)
                    }
                }
                5 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    if (imageUrl == null) {
                        throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                    }
                }
                6 -> {
                    thumbnails = aPIProductThumbnailsAdapter.fromJson(reader)
                    if (thumbnails == null) {
                        throw Util.unexpectedNull("thumbnails", "thumbnails", reader)
                    }
                }
                7 -> {
                    ribbons = arrayOfAPIRibbonAdapter.fromJson(reader)
                    if (ribbons == null) {
                        throw Util.unexpectedNull("ribbons", "ribbons", reader)
                    }
                }
                8 -> {
                    productPrice = aPIProductPriceAdapter.fromJson(reader)
                    if (productPrice == null) {
                        throw Util.unexpectedNull("productPrice", "productPrice", reader)
                    }
                }
                9 -> {
                    currentPrice = aPIMoneyAdapter.fromJson(reader)
                    if (currentPrice == null) {
                        throw Util.unexpectedNull("currentPrice", "currentPrice", reader)
                    }
                }
                10 -> {
                    rating = aPIRatingAdapter.fromJson(reader)
                    if (rating == null) {
                        throw Util.unexpectedNull("rating", "rating", reader)
                    }
                }
                11 -> {
                    creators = arrayOfAPICreatorAdapter.fromJson(reader)
                    if (creators == null) {
                        throw Util.unexpectedNull("creators", "creators", reader)
                    }
                }
                12 -> {
                    messages = arrayOfAPIMarkupStringAdapter.fromJson(reader)
                    if (messages == null) {
                        throw Util.unexpectedNull("messages", "messages", reader)
                    }
                }
                13 -> {
                    status = aPIProductStatusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                14 -> {
                    isDigitalPurchaseSuspended = booleanAdapter.fromJson(reader)
                    if (isDigitalPurchaseSuspended == null) {
                        throw Util.unexpectedNull("isDigitalPurchaseSuspended", "isDigitalPurchaseSuspended",
                                reader)
                    }
                }
                // Option index 15 maps to bit 15, and 0x8000 is 1 shl 15. Each following optional
                // branch clears the next bit up, through 0x4000000 for index 26.
                15 -> {
                    categoryList = nullableArrayOfAPIProductCategoryAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is a JSON null. An explicit null
                    // is then passed to the product instead of its default value.
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    ribbon = nullableAPIProductRibbonAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    priceRibbon = nullableAPIPriceRibbonAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    description = nullableAPIMarkupStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    additionalProfits = nullableArrayOfAPIProductProfitAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    deliveryPromise = nullableAPIDeliveryPromiseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    productAvailability =
                            nullableAPIProductInStoreAvailabilityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    energyClass = nullableAPIProductEnergyClassAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    adsTooltip = nullableAPITooltipAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    // Option index 25 clears bit 25, which is 0x2000000. adInfo reuses the
                    // subtitle adapter.
                    adInfo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    adsConfig = nullableAPIAdsConfigurationAdapter.fromJson(reader)
                    // This is the highest mask bit used. Bits 27 to 31 are never cleared.
                    mask0 = mask0 and 0x4000000.inv()
                }
            }
        }
        reader.endObject()
        // 0xf8007fff has bits 0 to 14 and 27 to 31 set and bits 15 to 26 clear. Since only bits 15
        // to 26 are ever cleared, equality holds only when all 12 optional keys were present, so
        // no default is needed and the normal constructor can run without reflection.
        if (mask0 == 0xf8007fff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return APISearchProduct(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    cartItemId = cartItemId ?: throw Util.missingProperty("cartItemId", "cartItemId", reader),
                    merchantId = merchantId ?: throw Util.missingProperty("merchantId", "merchantId", reader),
                    title = title ?: throw Util.missingProperty("title", "title", reader),
                    mainCategory = mainCategory ?: throw Util.missingProperty("mainCategory", "mainCategory",
                            reader),
                    imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                    thumbnails = thumbnails ?: throw Util.missingProperty("thumbnails", "thumbnails", reader),
                    ribbons = ribbons ?: throw Util.missingProperty("ribbons", "ribbons", reader),
                    productPrice = productPrice ?: throw Util.missingProperty("productPrice", "productPrice",
                            reader),
                    currentPrice = currentPrice ?: throw Util.missingProperty("currentPrice", "currentPrice",
                            reader),
                    rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
                    creators = creators ?: throw Util.missingProperty("creators", "creators", reader),
                    messages = messages ?: throw Util.missingProperty("messages", "messages", reader),
                    status = status ?: throw Util.missingProperty("status", "status", reader),
                    isDigitalPurchaseSuspended = isDigitalPurchaseSuspended ?:
                            throw Util.missingProperty("isDigitalPurchaseSuspended",
                            "isDigitalPurchaseSuspended", reader),
                    categoryList = categoryList,
                    subtitle = subtitle,
                    ribbon = ribbon,
                    priceRibbon = priceRibbon,
                    description = description,
                    additionalProfits = additionalProfits,
                    deliveryPromise = deliveryPromise,
                    productAvailability = productAvailability,
                    energyClass = energyClass,
                    adsTooltip = adsTooltip,
                    adInfo = adInfo,
                    adsConfig = adsConfig
            )
        } else {
            // This path is taken when at least one optional key was missing, for example a JSON
            // object with no "subtitle" leaves bit 16 set and mask0 equal to 0xf8017fff.
            var localConstructor: Constructor<APISearchProduct>? = constructorRef
            // The parameter types must match the product's declared constructor exactly: the 27
            // property types in option order, then an Int for the mask and
            // Util.DEFAULT_CONSTRUCTOR_MARKER as the marker type. Long::class.java and
            // Boolean::class.java name the primitive types here. A mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException on the first read that reaches
            // this path.
            if (localConstructor == null) {
                // Look up the synthetic constructor that fills in defaults from the mask, and cache it
                localConstructor = APISearchProduct::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                            Long::class.java,
                    String::class.java,
                    APIProductCategory::class.java,
                    String::class.java,
                    APIProductThumbnails::class.java,
                            Array<APIRibbon>::class.java,
                    APIProductPrice::class.java,
                    APIMoney::class.java,
                    APIRating::class.java,
                            Array<APICreator>::class.java,
                            Array<APIMarkupString>::class.java,
                    APIProductStatus::class.java,
                            Boolean::class.java,
                            Array<APIProductCategory>::class.java,
                    String::class.java,
                    APIProductRibbon::class.java,
                    APIPriceRibbon::class.java,
                            APIMarkupString::class.java,
                            Array<APIProductProfit>::class.java,
                    APIDeliveryPromise::class.java,
                    APIProductInStoreAvailability::class.java,
                    APIProductEnergyClass::class.java,
                    APITooltip::class.java,
                    String::class.java,
                    APIAdsConfiguration::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }
            // Required fields are still checked for absence and throw missingProperty before the
            // call. mask0 tells the constructor which of the 12 optional values to replace with
            // defaults; with bit 16 set, the null passed for subtitle is ignored and its default
            // is used. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                cartItemId ?: throw Util.missingProperty("cartItemId", "cartItemId", reader),
                merchantId ?: throw Util.missingProperty("merchantId", "merchantId", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                mainCategory ?: throw Util.missingProperty("mainCategory", "mainCategory", reader),
                imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                thumbnails ?: throw Util.missingProperty("thumbnails", "thumbnails", reader),
                ribbons ?: throw Util.missingProperty("ribbons", "ribbons", reader),
                productPrice ?: throw Util.missingProperty("productPrice", "productPrice", reader),
                currentPrice ?: throw Util.missingProperty("currentPrice", "currentPrice", reader),
                rating ?: throw Util.missingProperty("rating", "rating", reader),
                creators ?: throw Util.missingProperty("creators", "creators", reader),
                messages ?: throw Util.missingProperty("messages", "messages", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                isDigitalPurchaseSuspended ?: throw Util.missingProperty("isDigitalPurchaseSuspended",
                        "isDigitalPurchaseSuspended", reader),
                categoryList,
                subtitle,
                ribbon,
                priceRibbon,
                description,
                additionalProfits,
                deliveryPromise,
                productAvailability,
                energyClass,
                adsTooltip,
                adInfo,
                adsConfig,
                mask0,
                null
            )
        }
    }

    /**
     * Writes the properties in the same order as the options table. The non-null adapters receive
     * the required values and the nullable adapters receive the optional ones.
     */
    override fun toJson(writer: JsonWriter, value_: APISearchProduct?) {
        // A null product is rejected here. Callers that need to write a null must use the nullSafe
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written unconditionally. For the optional fields, a null value paired with
        // its name is dropped or emitted as null depending on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("cartItemId")
        stringAdapter.toJson(writer, value_.cartItemId)
        writer.name("merchantId")
        longAdapter.toJson(writer, value_.merchantId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("mainCategory")
        aPIProductCategoryAdapter.toJson(writer, value_.mainCategory)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("thumbnails")
        aPIProductThumbnailsAdapter.toJson(writer, value_.thumbnails)
        writer.name("ribbons")
        arrayOfAPIRibbonAdapter.toJson(writer, value_.ribbons)
        writer.name("productPrice")
        aPIProductPriceAdapter.toJson(writer, value_.productPrice)
        writer.name("currentPrice")
        aPIMoneyAdapter.toJson(writer, value_.currentPrice)
        writer.name("rating")
        aPIRatingAdapter.toJson(writer, value_.rating)
        writer.name("creators")
        arrayOfAPICreatorAdapter.toJson(writer, value_.creators)
        writer.name("messages")
        arrayOfAPIMarkupStringAdapter.toJson(writer, value_.messages)
        writer.name("status")
        aPIProductStatusAdapter.toJson(writer, value_.status)
        writer.name("isDigitalPurchaseSuspended")
        booleanAdapter.toJson(writer, value_.isDigitalPurchaseSuspended)
        writer.name("categoryList")
        // categoryList uses the same nullable array adapter that fromJson reads it with, so a
        // value read from JSON is written back in the same array form.
        nullableArrayOfAPIProductCategoryAdapter.toJson(writer, value_.categoryList)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("ribbon")
        nullableAPIProductRibbonAdapter.toJson(writer, value_.ribbon)
        writer.name("priceRibbon")
        nullableAPIPriceRibbonAdapter.toJson(writer, value_.priceRibbon)
        writer.name("description")
        nullableAPIMarkupStringAdapter.toJson(writer, value_.description)
        writer.name("additionalProfits")
        nullableArrayOfAPIProductProfitAdapter.toJson(writer, value_.additionalProfits)
        writer.name("deliveryPromise")
        nullableAPIDeliveryPromiseAdapter.toJson(writer, value_.deliveryPromise)
        writer.name("productAvailability")
        // productAvailability is written with the same in-store availability adapter used for its
        // read in fromJson.
        nullableAPIProductInStoreAvailabilityAdapter.toJson(writer,
                value_.productAvailability)
        writer.name("energyClass")
        nullableAPIProductEnergyClassAdapter.toJson(writer, value_.energyClass)
        writer.name("adsTooltip")
        nullableAPITooltipAdapter.toJson(writer, value_.adsTooltip)
        writer.name("adInfo")
        nullableStringAdapter.toJson(writer, value_.adInfo)
        writer.name("adsConfig")
        // adsConfig is the last field and matches the final entry of the options table.
        nullableAPIAdsConfigurationAdapter.toJson(writer, value_.adsConfig)
        writer.endObject()
    }

    /**
     * The capacity 38 equals the length of the finished text: 21 characters for the prefix, 16 for
     * APISearchProduct and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("APISearchProduct").append(')')
    }
}
