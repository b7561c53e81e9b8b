/*
 * Reads and writes APIAccountPendingReviews as a JSON object whose single optional key, products,
 * goes through a nullable adapter from the supplied Moshi. fromJson records in mask0 whether
 * products appeared, then picks either the plain constructor or a cached reflective one that
 * applies the declared default.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIAccountPendingReviewsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIAccountPendingReviews>() {
    private val options: JsonReader.Options = JsonReader.Options.of("products")

    private val nullableAPIRateProductsPreviewAdapter: JsonAdapter<APIRateProductsPreview?> =
        moshi.adapter<APIRateProductsPreview?>(APIRateProductsPreview::class.java, emptySet(),
            "products")

    @Volatile
    private var constructorRef: Constructor<APIAccountPendingReviews>? = null

    override fun fromJson(reader: JsonReader): APIAccountPendingReviews {
        var products: APIRateProductsPreview? = null

        // A bit is cleared for each defaulted parameter that was present in the JSON
        var mask0: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name must be skipped before its value, because selectName
                    // leaves it unconsumed.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    products = nullableAPIRateProductsPreviewAdapter.fromJson(reader)
                    // Bit 0 marks products, the first parameter; clearing it even for JSON null
                    // keeps the explicit null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Present: -1 and 0xfffffffe = 0xfffffffe, so the plain constructor receives the value
        // that was read.
        if (mask0 == 0xfffffffe.toInt()) {
            return APIAccountPendingReviews(
                products = products
            )
        } else {
            // Absent: mask0 stays -1 with bit 0 set, and the looked-up constructor fills products
            // with its default of null; the lookup is cached in constructorRef.
            val localConstructor: Constructor<APIAccountPendingReviews> = constructorRef ?:
                    APIAccountPendingReviews::class.java.getDeclaredConstructor(APIRateProductsPreview::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                products,
                mask0,
                null
            )
        }
    }

    /**
     * Always writes the products name; a null value is passed to the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value_: APIAccountPendingReviews?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("products")
        nullableAPIRateProductsPreviewAdapter.toJson(writer, value_.products)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(APIAccountPendingReviews)"
    }
}
