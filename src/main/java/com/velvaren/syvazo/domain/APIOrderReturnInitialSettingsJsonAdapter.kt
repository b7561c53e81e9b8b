/*
 * Converts APIOrderReturnInitialSettings to and from a JSON object with five known keys, using
 * delegate adapters fetched once from the supplied Moshi instance. fromJson reads each value into
 * a local and skips unrecognized keys. After the object closes, it calls either the primary
 * constructor or, when merchantId never appeared, a reflected default-argument constructor driven
 * by a bit mask. toJson writes every field in a fixed order. The cached reflective constructor is
 * the only mutable state shared across calls.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class APIOrderReturnInitialSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIOrderReturnInitialSettings>() {
    /**
     * Position in this list fixes the index that selectName returns, so 0 is orderId and 4 is
     * merchantId; reordering these strings requires renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("orderId", "returnInformationTitle", "returnInformationMessage",
            "products", "merchantId")

    /**
     * Shared by both String properties; the last argument is only a label for Moshi's lookup
     * errors, so returnInformationTitle also goes through this adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "orderId")

    private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
        moshi.adapter(APIMarkupString::class.java, emptySet(), "returnInformationMessage")

    private val arrayOfAPIOrderReturnProductDetailsAdapter:
            JsonAdapter<Array<APIOrderReturnProductDetails>> =
        moshi.adapter(Types.arrayOf(APIOrderReturnProductDetails::class.java), emptySet(), "products")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "merchantId")

    /**
     * Lazily filled with the synthetic default-argument constructor. It is volatile so one
     * thread's lookup is visible to others; racing first calls just repeat the reflection and
     * store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<APIOrderReturnInitialSettings>? = null

    /**
     * Capacity 51 is the exact length: 21 characters for the prefix, 29 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("APIOrderReturnInitialSettings").append(')')
        }

    override fun fromJson(reader: JsonReader): APIOrderReturnInitialSettings {
        var orderId: String? = null
        var returnInformationTitle: String? = null
        var returnInformationMessage: APIMarkupString? = null
        var products: Array<APIOrderReturnProductDetails>? = null
        var merchantId: Long? = null
        reader.beginObject()
        // A set bit tells the synthetic constructor to use that parameter's declared default; all
        // bits start set, and a bit is cleared only once its value has been read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 without consuming the name, so both the name and its
                    // whole value, even a nested object, are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    orderId = stringAdapter.fromJson(reader)
                    if (orderId == null) {
                        // An explicit JSON null for a required field fails here immediately, while
                        // a duplicate key simply overwrites the earlier value.
                        throw Util.unexpectedNull("orderId", "orderId", reader)
                    }
                }
                1 -> {
                    returnInformationTitle = stringAdapter.fromJson(reader)
                    if (returnInformationTitle == null) {
                        throw Util.unexpectedNull("returnInformationTitle", "returnInformationTitle", reader)
                    }
                }
                2 -> {
                    returnInformationMessage = aPIMarkupStringAdapter.fromJson(reader)
                    if (returnInformationMessage == null) {
                        throw Util.unexpectedNull("returnInformationMessage", "returnInformationMessage",
                            reader)
                    }
                }
                3 -> {
                    products = arrayOfAPIOrderReturnProductDetailsAdapter.fromJson(reader)
                    if (products == null) {
                        throw Util.unexpectedNull("products", "products", reader)
                    }
                }
                4 -> {
                    merchantId = nullableLongAdapter.fromJson(reader)
                    // Bit 4 matches merchantId's position as the fifth constructor parameter. It
                    // is cleared even when the JSON value is null, so an explicit null is passed
                    // through rather than replaced by the default.
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Example: with merchantId present, -1 and 0xffffffef leaves 0xffffffef, so the plain
        // constructor runs; without it the mask stays -1, bit 4 (value 16) is still set and the
        // else branch supplies the default.
        if (mask == 0xffffffef.toInt()) {
            return APIOrderReturnInitialSettings(
                orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                returnInformationTitle = returnInformationTitle ?:
                        throw Util.missingProperty("returnInformationTitle", "returnInformationTitle", reader),
                returnInformationMessage = returnInformationMessage ?:
                        throw Util.missingProperty("returnInformationMessage", "returnInformationMessage",
                            reader),
                products = products ?: throw Util.missingProperty("products", "products", reader),
                merchantId = merchantId
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                APIOrderReturnInitialSettings::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    APIMarkupString::class.java,
                    Array<APIOrderReturnProductDetails>::class.java,
                    Long::class.javaObjectType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).apply { this@APIOrderReturnInitialSettingsJsonAdapter.constructorRef = this }
            // Required keys absent from the JSON are reported here, after the whole object was
            // read; the trailing null fills the marker parameter that only sets the synthetic
            // constructor's signature apart.
            return localConstructor.newInstance(
                orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                returnInformationTitle ?: throw Util.missingProperty("returnInformationTitle",
                        "returnInformationTitle", reader),
                returnInformationMessage ?: throw Util.missingProperty("returnInformationMessage",
                        "returnInformationMessage", reader),
                products ?: throw Util.missingProperty("products", "products", reader),
                merchantId,
                mask,
                /* DefaultConstructorMarker */ null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: APIOrderReturnInitialSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value_.orderId)
        writer.name("returnInformationTitle")
        stringAdapter.toJson(writer, value_.returnInformationTitle)
        writer.name("returnInformationMessage")
        aPIMarkupStringAdapter.toJson(writer, value_.returnInformationMessage)
        writer.name("products")
        arrayOfAPIOrderReturnProductDetailsAdapter.toJson(writer, value_.products)
        writer.name("merchantId")
        nullableLongAdapter.toJson(writer, value_.merchantId)
        writer.endObject()
    }
}
