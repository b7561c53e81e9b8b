/*
 * Converts API2OrdersError to and from a JSON object with two optional string properties,
 * productCostError and createOrderError. fromJson uses a mask to record which of them appeared and
 * calls the primary constructor only when both did. Otherwise it calls the cached Kotlin defaults
 * constructor, so absent properties take their declared defaults. toJson writes both names in that
 * order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi adapter.
 *
 * @see API2OrdersError
 */
internal class API2OrdersErrorJsonAdapter(moshi: Moshi) : JsonAdapter<API2OrdersError>() {
    /**
     * Index 0 clears mask bit 0x1 and index 1 clears bit 0x2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productCostError",
            "createOrderError")

    /**
     * This one nullable adapter reads and writes both properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "productCostError")

    @Volatile
    private var constructorRef: Constructor<API2OrdersError>? = null

    override fun fromJson(reader: JsonReader): API2OrdersError {
        var productCostError: String? = null
        var createOrderError: String? = null
        // Reading a property clears its bit even when the value is a JSON null, so only absent
        // properties keep their default values.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    productCostError = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    createOrderError = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // All optional properties were present, so the primary constructor can be used
        if (mask0 == 0xfffffffc.toInt()) {
            return API2OrdersError(
                productCostError = productCostError,
                createOrderError = createOrderError
            )
        } else {
            // The constructor is looked up once and cached in constructorRef. Its parameter list
            // is two Strings, the mask Int and the marker.
            val localConstructor: Constructor<API2OrdersError> =
                this.constructorRef ?: API2OrdersError::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                productCostError,
                createOrderError,
                mask0,
                null // DefaultConstructorMarker
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: API2OrdersError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productCostError")
        nullableStringAdapter.toJson(writer, value.productCostError)
        writer.name("createOrderError")
        nullableStringAdapter.toJson(writer, value.createOrderError)
        writer.endObject()
    }

    /**
     * The capacity is 37: 21 prefix characters, 15 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("API2OrdersError").append(')')
    }
}
