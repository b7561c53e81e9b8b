/*
 * Converts a cart event's product details between JSON and APIAnalyticsCartProductParams, with one
 * Moshi adapter per value type, so three string fields share nullableStringAdapter. fromJson
 * records in a bit mask which of the five optional keys appeared. It calls the primary constructor
 * when all five appeared and the cached synthetic defaults constructor otherwise. toJson writes
 * all six names in declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIAnalyticsCartProductParamsJsonAdapter(moshi: Moshi) :
        JsonAdapter<APIAnalyticsCartProductParams>() {
    /**
     * Indices 0 to 5 follow constructor parameter order, and the bit cleared in each branch of
     * fromJson follows the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId", "merchantId",
            "cartItemId", "productPrice", "cartItemQuantity", "productTitle")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "productId")

    /**
     * Boxed Long and Int types let these adapters yield null for a JSON null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "merchantId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "cartItemId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "cartItemQuantity")

    /**
     * Holds the reflected defaults constructor after its first use, so later partial objects skip
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<APIAnalyticsCartProductParams>? = null

    override fun fromJson(reader: JsonReader): APIAnalyticsCartProductParams {
        var productId: String? = null
        var merchantId: Long? = null
        var cartItemId: String? = null
        var productPrice: String? = null
        var cartItemQuantity: Int? = null
        var productTitle: String? = null
        // A set bit marks a field that was absent, so the constructor default is used
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key outside options yields -1 and is skipped with its value; a repeated key
            // overwrites the value read earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    productId = stringAdapter.fromJson(reader)
                    if (productId == null) {
                        throw Util.unexpectedNull("productId", "productId", reader)
                    }
                }
                1 -> {
                    merchantId = nullableLongAdapter.fromJson(reader)
                    // Each optional branch clears the bit for its parameter position: merchantId
                    // bit 1, cartItemId bit 2, productPrice bit 3, cartItemQuantity bit 4 and
                    // productTitle bit 5; a present null still clears it.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    cartItemId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    productPrice = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    cartItemQuantity = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    productTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc1 is -1 with bits 1 to 5 cleared, meaning every optional key was present, so no
        // defaults are needed.
        if (mask == 0xffffffc1.toInt()) {
            return APIAnalyticsCartProductParams(
                    productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
                    merchantId = merchantId,
                    cartItemId = cartItemId,
                    productPrice = productPrice,
                    cartItemQuantity = cartItemQuantity,
                    productTitle = productTitle
            )
        } else {
            // Parameter types must match the synthetic constructor exactly: the nullable Long and
            // Int map to boxed types, followed by the int mask and the marker.
            val localConstructor: Constructor<APIAnalyticsCartProductParams> =
                    this.constructorRef ?:
                    APIAnalyticsCartProductParams::class.java.getDeclaredConstructor(
                    String::class.java, Long::class.javaObjectType, String::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: JSON holding only productId and productPrice leaves mask 0xfffffff7, so
            // bits 1, 2, 4 and 5 stay set and Kotlin applies the null defaults for those four
            // fields; bit 0 has no effect because productId has no default.
            return localConstructor.newInstance(
                    productId ?: throw Util.missingProperty("productId", "productId", reader),
                    merchantId,
                    cartItemId,
                    productPrice,
                    cartItemQuantity,
                    productTitle,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: APIAnalyticsCartProductParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)

        writer.name("merchantId")
        nullableLongAdapter.toJson(writer, value.merchantId)

        writer.name("cartItemId")
        nullableStringAdapter.toJson(writer, value.cartItemId)

        writer.name("productPrice")
        nullableStringAdapter.toJson(writer, value.productPrice)

        writer.name("cartItemQuantity")
        nullableIntAdapter.toJson(writer, value.cartItemQuantity)

        writer.name("productTitle")
        nullableStringAdapter.toJson(writer, value.productTitle)
        writer.endObject()
    }

    /**
     * 51 is the exact result length: 21 prefix characters, 29 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = StringBuilder(51)
            .append("GeneratedJsonAdapter(")
            .append("APIAnalyticsCartProductParams")
            .append(')')
            .toString()
}
