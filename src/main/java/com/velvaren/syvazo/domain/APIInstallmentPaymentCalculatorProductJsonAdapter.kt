/*
 * Reads and writes APIInstallmentPaymentCalculatorProduct as a JSON object with five named fields.
 * fromJson collects each field into a local and records in a bit mask whether installmentOption
 * appeared. It then builds the object through the primary constructor, or through a reflectively
 * found default-argument constructor cached in constructorRef. toJson writes all five fields back
 * in a fixed order, using the same per-type adapters.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIInstallmentPaymentCalculatorProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIInstallmentPaymentCalculatorProduct>() {

    /**
     * Name order fixes the indexes that selectName returns, so the when branches in fromJson (0 to
     * 4) must follow this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cartItemId", "merchantId", "quantity",
        "currentPrice", "installmentOption")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cartItemId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "merchantId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "quantity")

    private val aPIMoneyAdapter: JsonAdapter<APIMoney> = moshi.adapter(APIMoney::class.java, emptySet(),
        "currentPrice")

    /**
     * Typed as nullable, so fromJson accepts an explicit JSON null for installmentOption without
     * throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "installmentOption")

    @Volatile
    private var constructorRef: Constructor<APIInstallmentPaymentCalculatorProduct>? = null

    override fun fromJson(reader: JsonReader): APIInstallmentPaymentCalculatorProduct {
        reader.beginObject()
        var cartItemId: String? = null
        var merchantId: Long? = null
        var quantity: Int? = null
        var currentPrice: APIMoney? = null
        var installmentOption: String? = null
        // All 32 bits start set. Bit 4 (value 16) stands for the fifth constructor parameter,
        // installmentOption, and is cleared once that name is read, even if its value is null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are dropped together with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value. A key that is present but null
                    // fails here at once, while an absent key fails only after endObject.
                    cartItemId = stringAdapter.fromJson(reader)
                    if (cartItemId == null) {
                        throw Util.unexpectedNull("cartItemId", "cartItemId", reader)
                    }
                }
                1 -> {
                    merchantId = longAdapter.fromJson(reader)
                    if (merchantId == null) {
                        throw Util.unexpectedNull("merchantId", "merchantId", reader)
                    }
                }
                2 -> {
                    quantity = intAdapter.fromJson(reader)
                    if (quantity == null) {
                        throw Util.unexpectedNull("quantity", "quantity", reader)
                    }
                }
                3 -> {
                    currentPrice = aPIMoneyAdapter.fromJson(reader)
                    if (currentPrice == null) {
                        throw Util.unexpectedNull("currentPrice", "currentPrice", reader)
                    }
                }
                4 -> {
                    installmentOption = nullableStringAdapter.fromJson(reader)
                    // Example: -1 is 0xffffffff, and masking with 0xffffffef clears only bit 4,
                    // giving 0xffffffef, the value tested after the loop.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Every property with a default was read, so the primary constructor can be used
        if (mask0 == 0xffffffef.toInt()) {
            // Required fields are checked here so that an absent key raises missingProperty naming
            // it; the smart casts then let the primary constructor take non-null values.
            cartItemId ?: throw Util.missingProperty("cartItemId", "cartItemId",
                reader)
            merchantId ?: throw Util.missingProperty("merchantId", "merchantId",
                reader)
            quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
            currentPrice ?: throw Util.missingProperty("currentPrice", "currentPrice",
                    reader)

            return APIInstallmentPaymentCalculatorProduct(cartItemId, merchantId, quantity,
                    currentPrice, installmentOption)
        } else {
            // The synthetic constructor fills in defaults for the properties not read
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<APIInstallmentPaymentCalculatorProduct>? =
                    constructorRef
            if (localConstructor == null) {
                // Kotlin's synthetic constructor takes the five properties, then the Int mask,
                // then the marker type. A set bit in the mask makes it use the declared default
                // for that parameter.
                localConstructor = APIInstallmentPaymentCalculatorProduct::class.java.getDeclaredConstructor(String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, APIMoney::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // The marker argument is passed as null. Absent required fields still throw
            // missingProperty, checked in argument order.
            return localConstructor!!.newInstance(cartItemId ?: throw Util.missingProperty("cartItemId", "cartItemId",
                    reader), merchantId ?: throw Util.missingProperty("merchantId", "merchantId",
                    reader), quantity ?: throw Util.missingProperty("quantity", "quantity",
                    reader), currentPrice ?: throw Util.missingProperty("currentPrice", "currentPrice",
                    reader), installmentOption, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: APIInstallmentPaymentCalculatorProduct?) {
        // A null value is rejected rather than written; wrapping this adapter with nullSafe()
        // allows it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("cartItemId")
        stringAdapter.toJson(writer, value_.cartItemId)
        writer.name("merchantId")
        longAdapter.toJson(writer, value_.merchantId)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("currentPrice")
        aPIMoneyAdapter.toJson(writer, value_.currentPrice)
        // installmentOption is always named. For a null value, the writer's serializeNulls setting
        // decides whether the pair is kept.
        writer.name("installmentOption")
        nullableStringAdapter.toJson(writer, value_.installmentOption)
        writer.endObject()
    }

    override fun toString(): String {
        // 60 is the exact length of the result: 21 characters of prefix, 38 of type name and the
        // closing parenthesis.
        return buildString(60) {
            append("GeneratedJsonAdapter(").append("APIInstallmentPaymentCalculatorProduct")
            append(')')
        }
    }
}
