/*
 * Converts HadoopCartProductParams to and from JSON with Moshi, handing each field to a
 * type-specific adapter that is resolved once when this adapter is built. Reading matches property
 * names against a prebuilt options table and records in a bit mask which defaulted properties
 * appeared. It then chooses between the ordinary constructor and Kotlin's default-arguments
 * constructor. That second constructor is found by reflection the first time it is needed and
 * cached in a volatile field that later calls share. Writing emits all six properties in
 * declaration order.
 */
package com.velvaren.syvazo.domain.empikanalytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HadoopCartProductParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HadoopCartProductParams>() {
    /**
     * The order of these names fixes the indexes that selectName returns, so it must stay aligned
     * with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId", "merchantId",
        "cartItemId", "productPrice", "cartItemQuantity", "productTitle")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "productId")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "merchantId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "cartItemId")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "cartItemQuantity")

    /**
     * Cached reflective handle to the synthetic default-arguments constructor. Volatile, so a
     * value set by one thread is seen by others, though concurrent first calls may each look it up
     * and write it.
     */
    @Volatile
    private var constructorRef: Constructor<HadoopCartProductParams>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("HadoopCartProductParams").append(')') }

    override fun fromJson(reader: JsonReader): HadoopCartProductParams {
        var productId: String? = null
        var merchantId: Long? = null
        var cartItemId: String? = null
        var productPrice: String? = null
        var cartItemQuantity: Int? = null
        var productTitle: String? = null
        // Starts with every bit set. Bit i stands for constructor parameter i, and a cleared bit
        // means that property was read and needs no default. Bit 0, for productId, is never
        // cleared because that property has no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown names give -1, and both the name and its value must be skipped so
                    // the reader lands on the next property.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for productId fails here at once, separately from the
                // missing-property error raised after the object ends.
                0 -> productId = stringAdapter.fromJson(reader) ?:
                         throw Util.unexpectedNull("productId", "productId", reader)
                1 -> {
                    merchantId = nullableLongAdapter.fromJson(reader)
                    // Clearing bit 1 marks merchantId as supplied, even when the JSON value was
                    // null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    cartItemId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    productPrice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    cartItemQuantity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    productTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc1 is the mask with bits 1 to 5 all cleared, meaning every defaulted property
        // appeared, so the plain constructor can be used. If only merchantId appeared, the mask is
        // 0xfffffffd and the else branch runs instead.
        if (mask0 == 0xffffffc1.toInt()) {
            return HadoopCartProductParams(productId ?:
                    throw Util.missingProperty("productId", "productId", reader), merchantId,
                    cartItemId, productPrice, cartItemQuantity, productTitle)
        } else {
            // The parameter types mirror the constructor Kotlin generates for default arguments:
            // the six properties, then an int mask, then the marker type.
            val localConstructor: Constructor<HadoopCartProductParams> =
                    this.constructorRef ?: HadoopCartProductParams::class.java.getDeclaredConstructor(
                    String::class.java, Long::class.javaObjectType, String::class.java,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // Passing mask0 makes the constructor substitute the declared default for each
            // parameter whose bit is still set. The trailing null fills the marker slot.
            return localConstructor.newInstance(productId ?:
                    throw Util.missingProperty("productId", "productId", reader), merchantId,
                cartItemId, productPrice, cartItemQuantity, productTitle, mask0, null) }
    }

    /**
     * A null value is rejected rather than written as JSON null; callers that need null output
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: HadoopCartProductParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("merchantId")
        nullableLongAdapter.toJson(writer, value_.merchantId)
        writer.name("cartItemId")
        nullableStringAdapter.toJson(writer, value_.cartItemId)
        writer.name("productPrice")
        nullableStringAdapter.toJson(writer, value_.productPrice)
        writer.name("cartItemQuantity")
        nullableIntAdapter.toJson(writer, value_.cartItemQuantity)
        writer.name("productTitle")
        nullableStringAdapter.toJson(writer, value_.productTitle)
        writer.endObject()
    }
}
