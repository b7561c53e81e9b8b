/*
 * Parses and writes APIAdsProduct as a JSON object whose eight keys are all required. It composes
 * one adapter per field type, obtained from the Moshi instance, so the nested price, merchant,
 * category array and ads configuration are each handled by their own adapter. Because no field has
 * a default, fromJson needs no mask or reflection and calls the constructor directly once every
 * key has been seen. toJson writes the keys in the same order as the options list.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIAdsProductJsonAdapter(moshi: Moshi) : JsonAdapter<APIAdsProduct>() {
    /**
     * Positions here are the indices selectName returns; inserting a name shifts the later
     * indices, so the when branches must change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "imageUrl",
        "productPrice", "merchant", "categoryList", "adInfo", "adsConfig")

    /**
     * Reused for id, title, imageUrl and adInfo.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Nested adapters are looked up once, when this adapter is constructed, and reused on every
     * call.
     */
    private val aPIProductPriceAdapter: JsonAdapter<APIProductPrice> =
        moshi.adapter(APIProductPrice::class.java, emptySet(), "productPrice")

    private val aPIMerchantAdapter: JsonAdapter<APIMerchant> =
        moshi.adapter(APIMerchant::class.java, emptySet(), "merchant")

    private val arrayOfAPIProductCategoryAdapter: JsonAdapter<Array<APIProductCategory>> =
        moshi.adapter(Types.arrayOf(APIProductCategory::class.java), emptySet(), "categoryList")

    private val aPIAdsConfigurationAdapter: JsonAdapter<APIAdsConfiguration> =
        moshi.adapter(APIAdsConfiguration::class.java, emptySet(), "adsConfig")

    override fun fromJson(reader: JsonReader): APIAdsProduct {
        var id: String? = null
        var title: String? = null
        var imageUrl: String? = null
        var productPrice: APIProductPrice? = null
        var merchant: APIMerchant? = null
        var categoryList: Array<APIProductCategory>? = null
        var adInfo: String? = null
        // Locals start as null so that an absent key can be detected after the loop.
        var adsConfig: APIAdsConfiguration? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites its earlier value; occurrences are not counted.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping also consumes nested objects or arrays under an unknown key, so
                    // they do not fail the parse.
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                2 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                }
                3 -> {
                    // The nested adapter consumes the whole nested value; a JSON null there throws
                    // rather than leaving productPrice null.
                    productPrice = aPIProductPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productPrice", "productPrice", reader)
                }
                4 -> {
                    merchant = aPIMerchantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchant", "merchant", reader)
                }
                5 -> {
                    categoryList = arrayOfAPIProductCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryList", "categoryList", reader)
                }
                6 -> {
                    adInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adInfo", "adInfo", reader)
                }
                7 -> {
                    // Delegates to the adapter that moshi supplied for APIAdsConfiguration, which
                    // decides how a missing placements key is handled.
                    adsConfig = aPIAdsConfigurationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adsConfig", "adsConfig", reader)
                }
            }
        }
        reader.endObject()
        // Checks run in constructor argument order, so the first missing key in that order is the
        // one reported; for example, an object missing only adInfo passes every earlier check and
        // then throws missingProperty for adInfo.
        return APIAdsProduct(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            productPrice = productPrice ?: throw Util.missingProperty("productPrice", "productPrice", reader),
            merchant = merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
            categoryList = categoryList ?: throw Util.missingProperty("categoryList", "categoryList", reader),
            adInfo = adInfo ?: throw Util.missingProperty("adInfo", "adInfo", reader),
            adsConfig = adsConfig ?: throw Util.missingProperty("adsConfig", "adsConfig", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIAdsProduct?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, in the same order as the options list.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("productPrice")
        aPIProductPriceAdapter.toJson(writer, value_.productPrice)
        writer.name("merchant")
        aPIMerchantAdapter.toJson(writer, value_.merchant)
        writer.name("categoryList")
        arrayOfAPIProductCategoryAdapter.toJson(writer, value_.categoryList)
        writer.name("adInfo")
        stringAdapter.toJson(writer, value_.adInfo)
        writer.name("adsConfig")
        aPIAdsConfigurationAdapter.toJson(writer, value_.adsConfig)
        writer.endObject()
    }

    /**
     * 35 is the exact length of the result: 21 for the prefix, 13 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("APIAdsProduct").append(')')
        }
}
