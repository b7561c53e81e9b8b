/*
 * Converts between JSON objects and APIBoxProduct values using Moshi. fromJson reads keys in any
 * order and passes each value to the matching child adapter, all built once in the constructor. It
 * records which properties that have defaults appeared, using a bit mask. After the object closes,
 * it calls either the primary constructor or, when some of those keys were absent, the synthetic
 * defaults constructor, which it finds by reflection and caches in constructorRef. toJson writes
 * all seventeen properties through the same child adapters.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIBoxProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIBoxProduct>() {

    /**
     * The key order sets the indexes that selectName returns in fromJson. These indexes also match
     * the constructor parameter positions behind the mask bits. Reordering here requires matching
     * changes to the when branches and the bit values.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "merchant", "categoryName", "title", "imageUrl",
            "productPrice", "rating", "creators", "isSponsored", "ribbons", "cartItemId",
            "subtitle", "currentPrice", "additionalProfits", "adInfo", "adsConfig",
            "categoryList")

    /**
     * Shared by the non-null String properties id, categoryName, title, imageUrl and cartItemId.
     * The caller turns any null it returns into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val aPIMerchantAdapter: JsonAdapter<APIMerchant> =
        moshi.adapter(APIMerchant::class.java, emptySet(), "merchant")

    private val aPIProductPriceAdapter: JsonAdapter<APIProductPrice> =
        moshi.adapter(APIProductPrice::class.java, emptySet(), "productPrice")

    private val aPIRatingAdapter: JsonAdapter<APIRating> =
        moshi.adapter(APIRating::class.java, emptySet(), "rating")

    private val arrayOfAPICreatorAdapter: JsonAdapter<Array<APICreator>> =
        moshi.adapter(Types.arrayOf(APICreator::class.java), emptySet(), "creators")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSponsored")

    private val arrayOfAPIRibbonAdapter: JsonAdapter<Array<APIRibbon>> =
        moshi.adapter(Types.arrayOf(APIRibbon::class.java), emptySet(), "ribbons")

    /**
     * Built from the same String type as stringAdapter. fromJson keeps its null results, so
     * subtitle and adInfo may be absent or null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subtitle")

    private val nullableAPIMoneyAdapter: JsonAdapter<APIMoney?> =
        moshi.adapter(APIMoney::class.java, emptySet(), "currentPrice")

    /**
     * The cast only retypes the array adapter as nullable, so a JSON null read for
     * additionalProfits can be stored. categoryList below uses the same pattern.
     */
    @Suppress("UNCHECKED_CAST")
    private val nullableArrayOfAPIProductProfitAdapter: JsonAdapter<Array<APIProductProfit>?> =
        moshi.adapter<Array<APIProductProfit>?>(Types.arrayOf(APIProductProfit::class.java),
            emptySet(), "additionalProfits") as JsonAdapter<Array<APIProductProfit>?>

    private val nullableAPIAdsConfigurationAdapter: JsonAdapter<APIAdsConfiguration?> =
        moshi.adapter(APIAdsConfiguration::class.java, emptySet(), "adsConfig")

    @Suppress("UNCHECKED_CAST")
    private val nullableArrayOfAPIProductCategoryAdapter: JsonAdapter<Array<APIProductCategory>?> =
        moshi.adapter<Array<APIProductCategory>?>(Types.arrayOf(APIProductCategory::class.java),
            emptySet(), "categoryList") as JsonAdapter<Array<APIProductCategory>?>

    /**
     * Capacity 35 is only a size hint for the builder; the result is
     * GeneratedJsonAdapter(APIBoxProduct).
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("APIBoxProduct").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<APIBoxProduct>? = null

    override fun fromJson(reader: JsonReader): APIBoxProduct {
        var id: String? = null
        var merchant: APIMerchant? = null
        var categoryName: String? = null
        var title: String? = null
        var imageUrl: String? = null
        var productPrice: APIProductPrice? = null
        var rating: APIRating? = null
        var creators: Array<APICreator>? = null
        var isSponsored: Boolean? = false
        var ribbons: Array<APIRibbon>? = null
        var cartItemId: String? = null
        var subtitle: String? = null
        var currentPrice: APIMoney? = null
        var additionalProfits: Array<APIProductProfit>? = null
        var adInfo: String? = null
        var adsConfig: APIAdsConfiguration? = null
        var categoryList: Array<APIProductCategory>? = null
        // All bits start set. Each property with a default that is found in the JSON clears the
        // bit at its parameter position: bit 8 for isSponsored, bits 11 to 16 for subtitle through
        // categoryList. A bit still set tells the defaults constructor to use that parameter's
        // default.
        var bitCache = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unlisted key. A repeated
            // key is read again, and the later value replaces the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required property fails here with
                    // unexpectedNull. A key that never appears is caught after the loop with
                    // missingProperty instead.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    merchant = aPIMerchantAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("merchant", "merchant", reader)
                }
                2 -> {
                    categoryName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("categoryName", "categoryName", reader)
                }
                3 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                4 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                }
                5 -> {
                    productPrice = aPIProductPriceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("productPrice", "productPrice", reader)
                }
                6 -> {
                    rating = aPIRatingAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rating", "rating", reader)
                }
                7 -> {
                    creators = arrayOfAPICreatorAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("creators", "creators", reader)
                }
                8 -> {
                    isSponsored = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSponsored", "isSponsored", reader)
                    // Clearing bit 8 (0x100), the position of isSponsored, means the value read
                    // here is used instead of the class default.
                    bitCache = bitCache and 0x100.inv()
                }
                9 -> {
                    ribbons = arrayOfAPIRibbonAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ribbons", "ribbons", reader)
                }
                10 -> {
                    cartItemId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cartItemId", "cartItemId", reader)
                }
                11 -> {
                    // Null is stored as read, and the bit is cleared anyway, so an explicit null
                    // replaces the property's default instead of falling back to it.
                    subtitle = nullableStringAdapter.fromJson(reader)
                    bitCache = bitCache and 0x800.inv()
                }
                12 -> {
                    currentPrice = nullableAPIMoneyAdapter.fromJson(reader)
                    bitCache = bitCache and 0x1000.inv()
                }
                13 -> {
                    additionalProfits = nullableArrayOfAPIProductProfitAdapter.fromJson(reader)
                    bitCache = bitCache and 0x2000.inv()
                }
                14 -> {
                    adInfo = nullableStringAdapter.fromJson(reader)
                    bitCache = bitCache and 0x4000.inv()
                }
                15 -> {
                    adsConfig = nullableAPIAdsConfigurationAdapter.fromJson(reader)
                    bitCache = bitCache and 0x8000.inv()
                }
                16 -> {
                    categoryList = nullableArrayOfAPIProductCategoryAdapter.fromJson(reader)
                    bitCache = bitCache and 0x10000.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffe06ff is -1 with bits 8 and 11 to 16 cleared, so equality means every key with a
        // default appeared. For example, a payload lacking only adInfo leaves bit 14 set, giving
        // 0xfffe46ff. The reflective branch then runs, and adInfo gets its default.
        if (bitCache == 0xfffe06ff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return APIBoxProduct(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                merchant = merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
                categoryName = categoryName ?: throw Util.missingProperty("categoryName", "categoryName", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                productPrice = productPrice ?: throw Util.missingProperty("productPrice", "productPrice", reader),
                rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
                creators = creators ?: throw Util.missingProperty("creators", "creators", reader),
                isSponsored = isSponsored!!,
                ribbons = ribbons ?: throw Util.missingProperty("ribbons", "ribbons", reader),
                cartItemId = cartItemId ?: throw Util.missingProperty("cartItemId", "cartItemId", reader),
                subtitle = subtitle,
                currentPrice = currentPrice,
                additionalProfits = additionalProfits,
                adInfo = adInfo,
                adsConfig = adsConfig,
                categoryList = categoryList
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<APIBoxProduct> = this.constructorRef ?:
            APIBoxProduct::class.java.getDeclaredConstructor(String::class.java,
                APIMerchant::class.java, String::class.java, String::class.java, String::class.java,
                APIProductPrice::class.java, APIRating::class.java, Array<APICreator>::class.java,
                Boolean::class.javaPrimitiveType, Array<APIRibbon>::class.java, String::class.java,
                String::class.java, APIMoney::class.java,
                Array<APIProductProfit>::class.java, String::class.java,
                APIAdsConfiguration::class.java, Array<APIProductCategory>::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then the mask and a null marker that
            // the synthetic signature needs. When its key was absent, isSponsored is passed as
            // false, but its set bit makes the constructor use the default instead.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
                categoryName ?: throw Util.missingProperty("categoryName", "categoryName", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                productPrice ?: throw Util.missingProperty("productPrice", "productPrice", reader),
                rating ?: throw Util.missingProperty("rating", "rating", reader),
                creators ?: throw Util.missingProperty("creators", "creators", reader),
                isSponsored,
                ribbons ?: throw Util.missingProperty("ribbons", "ribbons", reader),
                cartItemId ?: throw Util.missingProperty("cartItemId", "cartItemId", reader),
                subtitle,
                currentPrice,
                additionalProfits,
                adInfo,
                adsConfig,
                categoryList,
                bitCache,
                null
            )
        }
    }

    /**
     * Rejects a null value instead of writing JSON null; wrapping the adapter with nullSafe()
     * handles that case.
     */
    override fun toJson(writer: JsonWriter, value_: APIBoxProduct?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Properties are written in the same order as options. Null values go to their adapters
        // as-is, and whether such a pair appears in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("merchant")
        aPIMerchantAdapter.toJson(writer, value_.merchant)
        writer.name("categoryName")
        stringAdapter.toJson(writer, value_.categoryName)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("productPrice")
        aPIProductPriceAdapter.toJson(writer, value_.productPrice)
        writer.name("rating")
        aPIRatingAdapter.toJson(writer, value_.rating)
        writer.name("creators")
        arrayOfAPICreatorAdapter.toJson(writer, value_.creators)
        writer.name("isSponsored")
        booleanAdapter.toJson(writer, value_.isSponsored)
        writer.name("ribbons")
        arrayOfAPIRibbonAdapter.toJson(writer, value_.ribbons)
        writer.name("cartItemId")
        stringAdapter.toJson(writer, value_.cartItemId)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("currentPrice")
        nullableAPIMoneyAdapter.toJson(writer, value_.currentPrice)
        writer.name("additionalProfits")
        nullableArrayOfAPIProductProfitAdapter.toJson(writer, value_.additionalProfits)
        writer.name("adInfo")
        nullableStringAdapter.toJson(writer, value_.adInfo)
        writer.name("adsConfig")
        nullableAPIAdsConfigurationAdapter.toJson(writer, value_.adsConfig)
        writer.name("categoryList")
        nullableArrayOfAPIProductCategoryAdapter.toJson(writer, value_.categoryList)
        writer.endObject()
    }
}
