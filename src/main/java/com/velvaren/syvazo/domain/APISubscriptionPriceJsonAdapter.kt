/*
 * Converts APISubscriptionPrice to and from a JSON object with the keys offerPrice, suffix and
 * price, handing each value to an adapter obtained from the Moshi instance. fromJson accepts the
 * keys in any order, rejects an explicit null for offerPrice or suffix, and records in a bit mask
 * whether price appeared. When price was read, the normal constructor runs; otherwise a reflective
 * constructor that takes the mask applies the class default for price. toJson always writes all
 * three keys, including a null price.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION",
    "UNCHECKED_CAST",
)
class APISubscriptionPriceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APISubscriptionPrice>() {
    /**
     * The index order matches the when branches in fromJson: 0 is offerPrice, 1 is suffix and 2 is
     * price.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offerPrice", "suffix", "price")

    private val aPIPriceAdapter: JsonAdapter<APIPrice> = moshi.adapter(APIPrice::class.java,
            emptySet(), "offerPrice")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "suffix")

    private val nullableAPIMoneyAdapter: JsonAdapter<APIMoney?> =
            moshi.adapter(APIMoney::class.java, emptySet(), "price")

    /**
     * Holds the reflective constructor after its first lookup; Volatile makes a lookup done on one
     * thread visible to others, and two racing lookups just store equal values.
     */
    @Volatile
    private var constructorRef: Constructor<APISubscriptionPrice>? = null

    override fun toString(): String =
            buildString(42) {
                append("GeneratedJsonAdapter(").append("APISubscriptionPrice").append(')')
            }

    override fun fromJson(reader: JsonReader): APISubscriptionPrice {
        var offerPrice: APIPrice? = null
        var suffix: String? = null
        var price: APIMoney? = null

        // All bits set means every parameter with a default is still unset; bit 2 stands for
        // price.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    offerPrice = aPIPriceAdapter.fromJson(reader)
                    if (offerPrice == null) {
                        throw Util.unexpectedNull("offerPrice", "offerPrice", reader)
                    }
                }
                1 -> {
                    suffix = stringAdapter.fromJson(reader)
                    if (suffix == null) {
                        throw Util.unexpectedNull("suffix", "suffix", reader)
                    }
                }
                2 -> {
                    price = nullableAPIMoneyAdapter.fromJson(reader)
                    // Clears bit 2, so -1 and 0xFFFFFFFB gives 0xFFFFFFFB, marking price as
                    // supplied even when its JSON value was null.
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The key and value are both consumed so the next loop pass starts at the
                    // following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // In both branches a missing offerPrice or suffix key throws missingProperty.
        if (mask0 == 0xFFFFFFFB.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return APISubscriptionPrice(
                offerPrice = offerPrice ?: throw Util.missingProperty("offerPrice", "offerPrice",
                        reader),
                suffix = suffix ?: throw Util.missingProperty("suffix", "suffix", reader),
                price = price
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<APISubscriptionPrice> =
                    this.constructorRef ?:
                    APISubscriptionPrice::class.java.getDeclaredConstructor(APIPrice::class.java,
                    String::class.java, APIMoney::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The last two arguments are the mask, where a set bit tells the constructor to use
            // that parameter's default, and a null marker.
            return localConstructor.newInstance(
                offerPrice ?: throw Util.missingProperty("offerPrice", "offerPrice", reader),
                suffix ?: throw Util.missingProperty("suffix", "suffix", reader),
                price,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: APISubscriptionPrice?) {
        if (value_ == null) {
            // A null value cannot be written by this adapter; a nullSafe wrapper must handle it
            // before this call.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offerPrice")
        aPIPriceAdapter.toJson(writer, value_.offerPrice)
        writer.name("suffix")
        stringAdapter.toJson(writer, value_.suffix)
        writer.name("price")
        nullableAPIMoneyAdapter.toJson(writer, value_.price)
        writer.endObject()
    }
}
