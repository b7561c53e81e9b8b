/*
 * Converts APIProductInStore to and from a JSON object with keys store, productAvailability and
 * storeProductPrice, passing each value to an adapter obtained from Moshi at construction.
 * fromJson gathers the fields into locals and records in a bit mask whether storeProductPrice
 * appeared. It then builds the object through the plain constructor or through a cached reflective
 * one that applies defaults. toJson writes all three keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIProductInStoreJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIProductInStore>() {
    /**
     * selectName returns the position of the key in this list, so the when branches in fromJson
     * must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("store",
            "productAvailability", "storeProductPrice")

    private val storeAdapter: JsonAdapter<APIStore> = moshi.adapter(APIStore::class.java,
            emptySet(), "store")

    private val productAvailabilityAdapter: JsonAdapter<APIProductInStoreAvailability> =
            moshi.adapter(APIProductInStoreAvailability::class.java, emptySet(),
            "productAvailability")

    private val storeProductPriceAdapter: JsonAdapter<APIProductPrice?> =
            moshi.adapter(APIProductPrice::class.java, emptySet(), "storeProductPrice")

    /**
     * Looked up the first time it is needed and reused after that; concurrent first calls may each
     * look it up, and any of their writes leaves an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<APIProductInStore>? = null

    override fun fromJson(reader: JsonReader): APIProductInStore {
        var store: APIStore? = null
        var productAvailability: APIProductInStoreAvailability? = null
        var storeProductPrice: APIProductPrice? = null
        // All bits set means every defaulted parameter takes its default; bit 2 (value 4) stands
        // for storeProductPrice, the third constructor parameter.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> store = storeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("store", "store", reader)
                1 -> productAvailability = productAvailabilityAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("productAvailability", "productAvailability",
                        reader)
                2 -> {
                    storeProductPrice = storeProductPriceAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit JSON
                    // null counts as supplied rather than defaulted.
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffb is -1 with only bit 2 cleared, so the direct constructor runs. An object
        // holding only store and productAvailability leaves mask at -1 and takes the reflective
        // branch.
        return if (mask == 0xfffffffb.toInt()) {
            APIProductInStore(
                    store = store ?: throw Util.missingProperty("store", "store", reader),
                    productAvailability = productAvailability ?:
                            throw Util.missingProperty("productAvailability", "productAvailability",
                            reader),
                    storeProductPrice = storeProductPrice
            )
        } else {
            val localConstructor: Constructor<APIProductInStore> = this.constructorRef ?:
                    APIProductInStore::class.java.getDeclaredConstructor(APIStore::class.java,
                    APIProductInStoreAvailability::class.java, APIProductPrice::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // A set bit in mask tells the constructor to use that parameter's default; a required
            // field that is still missing throws here instead.
            localConstructor.newInstance(
                    store ?: throw Util.missingProperty("store", "store", reader),
                    productAvailability ?: throw
                    Util.missingProperty("productAvailability", "productAvailability", reader),
                    storeProductPrice,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: APIProductInStore?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("store")
        storeAdapter.toJson(writer, value_.store)
        writer.name("productAvailability")
        productAvailabilityAdapter.toJson(writer, value_.productAvailability)
        writer.name("storeProductPrice")
        storeProductPriceAdapter.toJson(writer, value_.storeProductPrice)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("APIProductInStore").append(')') }
}
