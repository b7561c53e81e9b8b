/*
 * Converts APIUserShoppingListCreateParams to and from a JSON object with the keys "name" and
 * "productIds", using Moshi adapters for each field type. fromJson accepts the fields in any
 * order, ignores unknown keys and requires name. productIds is optional, and a bit mask records
 * whether it appeared so that fromJson can pick the matching constructor. toJson writes both keys
 * in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIUserShoppingListCreateParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIUserShoppingListCreateParams>() {

    /**
     * selectName returns a key's position in this list, so the branch numbers in fromJson depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "productIds")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
            moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "productIds")

    /**
     * Holds the defaults constructor, looked up on the first parse that lacks productIds.
     * Concurrent first calls may each do the lookup and store it.
     */
    @Volatile
    private var constructorRef: Constructor<APIUserShoppingListCreateParams>? = null

    /**
     * The capacity 53 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("APIUserShoppingListCreateParams").append(')')
    }

    override fun fromJson(reader: JsonReader): APIUserShoppingListCreateParams {
        var name: String? = null
        var productIds: Array<String>? = null
        // Every bit starts set. Bit 1 is cleared once productIds is read, even when it is an
        // explicit null, so -1 AND 0xfffffffd gives -3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    productIds = nullableArrayOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            }
            return APIUserShoppingListCreateParams(name, productIds)
        }
        // Reflectively invoke the synthetic defaults constructor.
        val localConstructor: Constructor<APIUserShoppingListCreateParams> = this.constructorRef ?:
        APIUserShoppingListCreateParams::class.java.getDeclaredConstructor(String::class.java,
            Array<String>::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        // mask0 is still -1 here, so the set bit 1 tells the defaults constructor to substitute
        // the default for productIds. The final null fills the marker parameter.
        return localConstructor.newInstance(name, productIds, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: APIUserShoppingListCreateParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("productIds")
        nullableArrayOfStringAdapter.toJson(writer, value.productIds)
        writer.endObject()
    }
}
