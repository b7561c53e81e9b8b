/*
 * Reads and writes APIChangeCartItemSelection as JSON through Moshi. The two required item-id
 * arrays share one child adapter and the two optional resource-id arrays share another, and all of
 * them come from Moshi when the adapter is built. Decoding gathers values into locals and tracks
 * in a bitmask which optional keys appeared. It then chooses between the ordinary constructor and
 * a cached reflective default-argument constructor. Encoding emits every key in declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIChangeCartItemSelectionJsonAdapter(moshi: Moshi) : JsonAdapter<APIChangeCartItemSelection>() {
    /**
     * selectName returns a matched key's position in this list, so the order must mirror the
     * indices 0 to 4 handled in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf(
            "cartId", "selectItemIds", "unselectItemIds", "selectResourceIds", "unselectResourceIds"
            ))
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cartId")
    private val arrayOfStringAdapter: JsonAdapter<Array<String>> = moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "selectItemIds")
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>> = moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "selectResourceIds")
    /**
     * Cached after the first decode that omits an optional key; volatile publishes it to other
     * threads, and racing first lookups resolve the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<APIChangeCartItemSelection>? = null

    /**
     * Keys may arrive in any order; unrecognised keys are skipped along with their values, and a
     * key given twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): APIChangeCartItemSelection {
        var cartId: String? = null
        var selectItemIds: Array<String>? = null
        var unselectItemIds: Array<String>? = null
        var selectResourceIds: Array<String>? = null
        var unselectResourceIds: Array<String>? = null

        reader.beginObject()
        // Starts with every bit set; decoding selectResourceIds clears bit 3 and
        // unselectResourceIds clears bit 4, matching their constructor parameter positions.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cartId = stringAdapter.fromJson(reader)
                    // A JSON null for a required id or array fails here, naming the key, before
                    // any later keys are read.
                    if (cartId == null) {
                        throw Util.unexpectedNull("cartId", "cartId", reader)
                    }
                }
                1 -> {
                    selectItemIds = arrayOfStringAdapter.fromJson(reader)
                    if (selectItemIds == null) {
                        throw Util.unexpectedNull("selectItemIds", "selectItemIds", reader)
                    }
                }
                2 -> {
                    unselectItemIds = arrayOfStringAdapter.fromJson(reader)
                    if (unselectItemIds == null) {
                        throw Util.unexpectedNull("unselectItemIds", "unselectItemIds", reader)
                    }
                }
                3 -> {
                    selectResourceIds = nullableArrayOfStringAdapter.fromJson(reader)
                    // Presence of the key clears the bit, not its value, so a null here reaches
                    // the object as null instead of going through the default.
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    unselectResourceIds = nullableArrayOfStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
            }
        }
        reader.endObject()

        // Example: with both resource keys present the mask is -1 & ~0x08 & ~0x10 = 0xffffffe7 and
        // the normal constructor runs; with neither present it stays -1 and both defaults are
        // applied through reflection.
        if (mask == 0xffffffe7.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return APIChangeCartItemSelection(
                    cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
                    selectItemIds ?: throw Util.missingProperty("selectItemIds", "selectItemIds", reader),
                    unselectItemIds ?: throw Util.missingProperty("unselectItemIds", "unselectItemIds", reader),
                    selectResourceIds,
                    unselectResourceIds
            )
        } else {
            // The parameter types are the five fields, then an int mask and Moshi's marker class,
            // which matches the signature Kotlin generates for constructors with default
            // arguments.
            val localConstructor: Constructor<APIChangeCartItemSelection> = this.constructorRef ?:
            APIChangeCartItemSelection::class.java.getDeclaredConstructor(
                    String::class.java, Array<String>::class.java, Array<String>::class.java,
                    Array<String>::class.java, Array<String>::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Missing required keys throw before the reflective call; the mask tells the
            // constructor which defaults to substitute, and null fills the marker.
            return localConstructor.newInstance(
                    cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
                    selectItemIds ?: throw Util.missingProperty("selectItemIds", "selectItemIds", reader),
                    unselectItemIds ?: throw Util.missingProperty("unselectItemIds", "unselectItemIds", reader),
                    selectResourceIds,
                    unselectResourceIds,
                    mask,
                    null
            )
        }
    }

    /**
     * Names all five keys on every call; null optional arrays go to the child adapter and writer
     * as they are, and a null value throws before beginObject.
     */
    override fun toJson(writer: JsonWriter, value: APIChangeCartItemSelection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cartId")
        stringAdapter.toJson(writer, value.cartId)
        writer.name("selectItemIds")
        arrayOfStringAdapter.toJson(writer, value.selectItemIds)
        writer.name("unselectItemIds")
        arrayOfStringAdapter.toJson(writer, value.unselectItemIds)
        writer.name("selectResourceIds")
        nullableArrayOfStringAdapter.toJson(writer, value.selectResourceIds)
        writer.name("unselectResourceIds")
        nullableArrayOfStringAdapter.toJson(writer, value.unselectResourceIds)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted type; the number only sizes the buffer.
     */
    override fun toString(): String = buildString(48) {
                append("GeneratedJsonAdapter(").append("APIChangeCartItemSelection").append(')') }
}
