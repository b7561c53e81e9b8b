/*
 * Converts APIAutocompleteProductSuggestion to and from JSON with Moshi, handing each field to an
 * adapter that is resolved once from the Moshi instance when this adapter is built. Reading
 * matches names against a fixed option table and collects the values into local variables. A bit
 * mask records which of the three defaulted fields appeared. When all three appeared, the data
 * class constructor is called directly; otherwise a reflectively found constructor receives the
 * mask so Kotlin fills in the missing defaults. Writing emits the six fields in declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIAutocompleteProductSuggestionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIAutocompleteProductSuggestion>() {
    /**
     * Option indices 0 to 5 follow this order and must match the branches in fromJson; selectName
     * returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId",
            "title", "imageUrl", "isProductSponsored", "adInfo", "adsConfig")

    private val productIdAdapter: JsonAdapter<APIProductId> =
            moshi.adapter<APIProductId>(APIProductId::class.java, emptySet(), "productId")

    private val titleAdapter: JsonAdapter<APIMarkupString> =
            moshi.adapter<APIMarkupString>(APIMarkupString::class.java, emptySet(), "title")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "imageUrl")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(),
            "isProductSponsored")

    /**
     * Nullable counterpart used for adInfo, so a JSON null there is accepted and stored instead of
     * failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "adInfo")

    private val nullableAPIAdsConfigurationAdapter: JsonAdapter<APIAdsConfiguration?> =
            moshi.adapter<APIAdsConfiguration?>(APIAdsConfiguration::class.java, emptySet(),
            "adsConfig")

    @Volatile
    private var constructorRef: Constructor<APIAutocompleteProductSuggestion>? = null

    /**
     * The capacity 54 is 21 characters of prefix, 32 of the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("APIAutocompleteProductSuggestion").append(')')
    }

    /**
     * A required field that is present but null fails through Util.unexpectedNull, and one that
     * never appears fails through Util.missingProperty after the object ends.
     */
    override fun fromJson(reader: JsonReader): APIAutocompleteProductSuggestion {
        var productId: APIProductId? = null
        var title: APIMarkupString? = null
        var imageUrl: String? = null
        // Starts at false rather than null because the reflective constructor takes a primitive
        // boolean and needs a non-null argument; when the field is absent, the mask makes the
        // constructor use its own default instead.
        var isProductSponsored: Boolean? = false
        var adInfo: String? = null
        var adsConfig: APIAdsConfiguration? = null
        // -1 sets every bit, meaning every parameter uses its default; bits 3, 4 and 5 match the
        // constructor positions of isProductSponsored, adInfo and adsConfig and are cleared as
        // those fields are read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields in the
                    // input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    productId = productIdAdapter.fromJson(reader)
                    // Rejects a productId that is present but null; a productId that never appears
                    // is caught after the loop.
                    if (productId == null) {
                        throw Util.unexpectedNull("productId", "productId", reader)
                    }
                }
                1 -> {
                    title = titleAdapter.fromJson(reader)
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
                    isProductSponsored = booleanAdapter.fromJson(reader)
                    if (isProductSponsored == null) {
                        throw Util.unexpectedNull("isProductSponsored", "isProductSponsored",
                                reader)
                    }

                    // Unset the bit for isProductSponsored
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    // A JSON null is kept and still clears the bit, so the read null is passed
                    // rather than the declared default.
                    adInfo = nullableStringAdapter.fromJson(reader)
                    // Unset the bit for adInfo
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    adsConfig = nullableAPIAdsConfigurationAdapter.fromJson(reader)

                    // Unset the bit for adsConfig
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc7 is -1 with bits 3, 4 and 5 (0x38) cleared, which only happens if all three
        // defaulted fields appeared; for example, JSON lacking adInfo leaves bit 4 set, the mask
        // is 0xffffffd7, and the reflective path runs.
        if (mask == 0xffffffc7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            if (productId == null) {
                throw Util.missingProperty("productId", "productId", reader)
            }
            if (title == null) {
                throw Util.missingProperty("title", "title", reader)
            }
            if (imageUrl == null) {
                throw Util.missingProperty("imageUrl", "imageUrl", reader)
            }
            @Suppress("UNCHECKED_CAST") // Checked to be non-null by the properties above.
            return APIAutocompleteProductSuggestion(
                productId,
                title,
                imageUrl,
                isProductSponsored as Boolean,
                adInfo,
                adsConfig)
        }
        // There's a non-default parameter set, invoke the constructor reflectively
        val localConstructor = this.constructorRef
                ?: APIAutocompleteProductSuggestion::class.java.getDeclaredConstructor(
                        APIProductId::class.java,
                        APIMarkupString::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        APIAdsConfiguration::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The looked-up signature is the Kotlin defaults constructor: the six fields,
                    // an int mask and a marker parameter.
                    this.constructorRef = it
                }
        // Required fields have no mask bit, so they are checked separately before the reflective
        // call.
        if (productId == null) {
            throw Util.missingProperty("productId", "productId", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (imageUrl == null) {
            throw Util.missingProperty("imageUrl", "imageUrl", reader)
        }
        // The trailing null fills the marker parameter; for each bit still set in the mask, the
        // constructor ignores the passed argument and uses the declared default.
        return localConstructor.newInstance(
            productId,
            title,
            imageUrl,
            isProductSponsored,
            adInfo,
            adsConfig,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: APIAutocompleteProductSuggestion?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field name is written, including the nullable ones; whether a null adInfo or
        // adsConfig actually appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("productId")
        productIdAdapter.toJson(writer, value.productId)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("isProductSponsored")
        booleanAdapter.toJson(writer, value.isProductSponsored)
        writer.name("adInfo")
        nullableStringAdapter.toJson(writer, value.adInfo)
        writer.name("adsConfig")
        nullableAPIAdsConfigurationAdapter.toJson(writer, value.adsConfig)
        writer.endObject()
    }
}
