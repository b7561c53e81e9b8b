/*
 * Converts APIMSCOSyncedCart to and from a JSON object with the keys "products" and
 * "unsupportedPaymentMethodIds", handing each array to a child adapter taken from the Moshi
 * instance at construction. Reading collects both fields and records in a bit mask whether the
 * optional key appeared. It then builds the cart either directly or through a cached reflective
 * constructor. Writing emits both keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIMSCOSyncedCartJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIMSCOSyncedCart>() {

    /**
     * selectName returns 0 for "products" and 1 for "unsupportedPaymentMethodIds", which are the
     * indexes the when branches in fromJson rely on, so the order of these names must match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "products", "unsupportedPaymentMethodIds"
    )

    private val arrayOfAPIMSCOLocalCartItemAdapter: JsonAdapter<Array<APIMSCOLocalCartItem>> =
        moshi.adapter<Array<APIMSCOLocalCartItem>>(Types.arrayOf(APIMSCOLocalCartItem::class.java), emptySet(), "products")

    private val nullableArrayOfAPIExcludablePaymentMethodIdAdapter:
            JsonAdapter<Array<APIExcludablePaymentMethodId>?> =
        moshi.adapter(
            Types.arrayOf(APIExcludablePaymentMethodId::class.java),
            emptySet(),
            "unsupportedPaymentMethodIds"
        )

    /**
     * Looked up on the first read that needs default arguments and reused afterwards; volatile so
     * other threads see the stored reference, and a race only costs a second equivalent lookup.
     */
    @Volatile
    private var constructorRef: Constructor<APIMSCOSyncedCart>? = null

    override fun fromJson(reader: JsonReader): APIMSCOSyncedCart {
        var products: Array<APIMSCOLocalCartItem>? = null
        var unsupportedPaymentMethodIds: Array<APIExcludablePaymentMethodId>? = null
        // All bits start set; clearing bit 1 records that "unsupportedPaymentMethodIds" was
        // present, so a final value of -1 means the key never appeared.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values; a repeated known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null here throws at once, while an absent key is only
                    // reported after the object ends.
                    products = arrayOfAPIMSCOLocalCartItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "products",
                        "products",
                        reader
                    )
                }

                1 -> {
                    unsupportedPaymentMethodIds =
                        nullableArrayOfAPIExcludablePaymentMethodIdAdapter.fromJson(
                            reader
                        )
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        // Mask 0xfffffffd means the optional key was read, so the constructor is called directly
        // and reflection is skipped.
        @Suppress("UNCHECKED_CAST")
        if (mask == 0xfffffffd.toInt()) {
            return APIMSCOSyncedCart(
                products = products ?: throw Util.missingProperty("products", "products", reader),
                unsupportedPaymentMethodIds = unsupportedPaymentMethodIds
            )
        }
        var ctor = this.constructorRef
        if (ctor == null) {
            ctor = APIMSCOSyncedCart::class.java.getDeclaredConstructor(
                Array<APIMSCOLocalCartItem>::class.java,
                Array<APIExcludablePaymentMethodId>::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = ctor
        }
        // Passing the mask with bit 1 still set, plus a null marker, follows the Kotlin
        // default-argument convention so the declared default is used for the absent field.
        return ctor.newInstance(

            products ?: throw Util.missingProperty("products", "products", reader),
            unsupportedPaymentMethodIds,
            mask,
            null
        )!!
    }

    override fun toJson(writer: JsonWriter, value: APIMSCOSyncedCart?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("products")
        arrayOfAPIMSCOLocalCartItemAdapter.toJson(writer, value.products)

        writer.name("unsupportedPaymentMethodIds")
        nullableArrayOfAPIExcludablePaymentMethodIdAdapter.toJson(
            writer,
            value.unsupportedPaymentMethodIds
        )

        writer.endObject()
    }

    override fun toString(): String {
        // 39 is 21 characters for "GeneratedJsonAdapter(" plus 17 for "APIMSCOSyncedCart" plus 1
        // for ")".
        val sb: StringBuilder = StringBuilder(39)
        sb.append("GeneratedJsonAdapter(").append("APIMSCOSyncedCart").append(')')
        return sb.toString()
    }
}
